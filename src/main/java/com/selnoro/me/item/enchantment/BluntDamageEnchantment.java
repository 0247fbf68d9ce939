/*
 * Keeps the parent damage enchantment's behaviour, with rarity, type and slots passed through, and
 * narrows both applicability checks to stacks whose item is a MaceItem. The enchanting-table check
 * also needs the parent's own check to pass.
 */
package com.selnoro.me.item.enchantment;

import com.selnoro.me.item.MaceItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;

/*
Damage enchantment that can only be applied to maces
 */


public class BluntDamageEnchantment extends DamageEnchantment {
    public BluntDamageEnchantment(Enchantment.Rarity rarity, int type, EquipmentSlot... slotTypes) {
        super(rarity, type, slotTypes);
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof MaceItem;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return m_6081_(stack) && super.canApplyAtEnchantingTable(stack);
    }
}
