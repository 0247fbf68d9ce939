package com.selnoro.me.item.enchantment;

import com.selnoro.me.init.ModEnchantmentCategory;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.LootBonusEnchantment;

import org.jetbrains.annotations.NotNull;

/*
Scythe enchantment: harvested crop drops go straight to the player's inventory,
or are dropped if the inventory is full. Not compatible with loot bonus enchantments
 */

public class ReaperEnchantment extends Enchantment {
    public ReaperEnchantment() {
        super(Enchantment.Rarity.RARE, ModEnchantmentCategory.SCYTHE, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6183_(int level) {
        // Costs are flat: 15 and 50 at every level.
        return 15;
    }

    @Override
    public int m_6175_(int level) {
        return 50;
    }

    @Override
    protected boolean m_5975_(@NotNull Enchantment other) {
        // Refuses any LootBonusEnchantment as well as whatever super already refuses.
        return !(other instanceof LootBonusEnchantment) && super.m_5975_(other);
    }
}
