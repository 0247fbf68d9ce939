// Stand-in for Minecraft 1.20.1's DamageEnchantment: a weapon enchantment exclusive with the other damage ones.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class DamageEnchantment extends Enchantment {
    public DamageEnchantment(Rarity rarity, int type, EquipmentSlot... slots) {
        super(rarity, EnchantmentCategory.WEAPON, slots);
    }

    @Override
    protected boolean m_5975_(Enchantment other) {
        return !(other instanceof DamageEnchantment);
    }
}
