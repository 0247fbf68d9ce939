// Stand-in for Minecraft 1.20.1's LootBonusEnchantment (Looting, Fortune, Luck of the Sea).
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class LootBonusEnchantment extends Enchantment {
    public LootBonusEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);
    }
}
