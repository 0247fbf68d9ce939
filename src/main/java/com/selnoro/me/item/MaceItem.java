/*
 * Builds a weapon that mines blocks in two tags faster, adds a fixed knockback modifier when held
 * in the main hand, refuses two enchantments at the table, and rolls a shield-disabling chance.
 * The knockback amount is fixed per instance by the constructor and read each time the slot
 * modifiers are built.
 */
package com.selnoro.me.item;

import com.selnoro.me.init.ModEnchantments;
import com.selnoro.me.init.ModTags;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class MaceItem extends SwordItem {
    private final float attackKnockback;
    public static final UUID BASE_ATTACK_KNOCKBACK_UUID = UUID.fromString("AB12CD34-5678-90EF-1234-56789ABCDEF0");

    public MaceItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, float attackKnockbackModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
        this.attackKnockback = attackKnockbackModifier;
    }

    @Override
    public float m_8102_(@NotNull ItemStack stack, BlockState state) {
        // The BlockTags.f_13047_ check comes first, so a block in both tags gets 5.0, not 1.5.
        if (state.m_204336_(BlockTags.f_13047_)) {
            return 5.0F;
        }
        else if (state.m_204336_(ModTags.MACE_EFFICIENT)) {
            return 1.5F;
        }
        return 1.0F;
    }

    @Override
    public boolean m_8096_(BlockState state) {
        // True for exactly the blocks that get a speed above 1.0 from m_8102_.
        return state.m_204336_(BlockTags.f_13047_) || state.m_204336_(ModTags.MACE_EFFICIENT);
    }

    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(@NotNull EquipmentSlot slot) {
        Multimap<Attribute, AttributeModifier> modifiers = super.m_7167_(slot);
        // For the main hand, the parent's modifiers are copied into a new immutable multimap with
        // the knockback entry added; every other slot gets the parent's map unchanged.
        if (slot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(modifiers);
            builder.put(Attributes.f_22282_, new AttributeModifier(BASE_ATTACK_KNOCKBACK_UUID, "Weapon modifier", this.attackKnockback, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return modifiers;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        if (enchantment == Enchantments.f_44977_) {
            return false;
        }
        else if (enchantment == Enchantments.f_44983_) {
            return false;
        }
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    // Shield-disable chance grows with the Impact enchantment level
    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) {
        int impactLevel = EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.IMPACT.get(), stack);
        // Level 0 gives 0.15, level 1 gives 0.25 and level 3 gives 0.45. The roll draws from the
        // random source of entity, not attacker.
        float chance = 0.15F + 0.1F * impactLevel;
        return entity.m_217043_().m_188501_() < chance;
    }
}
