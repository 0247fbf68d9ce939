/*
 * Raises a player's bonus by one step for each hit they land while the level flag f_46443_ is
 * false, up to a cap, and clears it a fixed number of ticks after the latest hit. The hit handler
 * passes its tuning values to attackSpeedBoost. That method reads the current bonus from a
 * modifier stored under a fixed UUID, writes the raised value back through applyBonusAttackSpeed,
 * and queues resetSpeed with KatanaScheduler.
 */
package com.selnoro.me.item;

import com.selnoro.me.item.schedular.KatanaScheduler;

import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

import org.jetbrains.annotations.NotNull;

public class KatanaItem extends SwordItem {
    /**
     * Fixed identity that lets every method find, replace and remove this item's single bonus
     * modifier on the player's attribute.
     */
    private static final UUID BONUS_ATTACK_SPEED_UUID = UUID.fromString("123e4567-e89b-12d3-a456-426614174000");

    public KatanaItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    @Override
    public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
        // Runs only when f_46443_ is false and the attacker is a Player; other attackers just get
        // the parent's result.
        if (!attacker.m_9236_().f_46443_ && attacker instanceof Player player) {
            float attackSpeedBoostPerHit = 0.2F;
            float maxAttackSpeedBoost = 0.8F;
            int timer = 20;
            attackSpeedBoost(player, attackSpeedBoostPerHit, maxAttackSpeedBoost, timer);
        }
        return super.m_7579_(stack, target, attacker);
    }

    private void attackSpeedBoost(Player player, float speedBoostPerHit, float maxSpeedBoost, int timer) {
        AttributeInstance attr = player.m_21051_(Attributes.f_22283_);
        if (attr == null) return;

        AttributeModifier bonusAttackSpeedAttr = attr.m_22111_(BONUS_ATTACK_SPEED_UUID);
        // No modifier yet means a bonus of 0. With steps of 0.2 and a cap of 0.8, successive hits
        // give 0.2, 0.4, 0.6 and 0.8, and Math.min stops any float overshoot past the cap.
        float currentSpeedBonus = bonusAttackSpeedAttr != null ? (float) bonusAttackSpeedAttr.m_22218_() : 0.0F;


        if (currentSpeedBonus < maxSpeedBoost) {
            float newBonus = Math.min(currentSpeedBonus + speedBoostPerHit, maxSpeedBoost);
            applyBonusAttackSpeed(attr, bonusAttackSpeedAttr, newBonus);
        }

        // Scheduled even when the bonus is already capped. A new schedule for the same player
        // replaces the old one, so the reset comes 20 ticks after the last hit, not the first.
        KatanaScheduler.schedule(player, timer, () -> resetSpeed(player));
    }

    private void applyBonusAttackSpeed(AttributeInstance attr, AttributeModifier bonusAttr, float newBonus) {
        // Removing the old modifier first leaves a single modifier under this UUID.
        if (bonusAttr != null) {
            attr.m_22130_(bonusAttr);
        }

        AttributeModifier updated = new AttributeModifier(
                BONUS_ATTACK_SPEED_UUID,
                "Bonus Attack Speed Boost",
                newBonus,
                AttributeModifier.Operation.ADDITION
        );
        attr.m_22118_(updated);
    }

    private void resetSpeed(Player player) {
        AttributeInstance attr = player.m_21051_(Attributes.f_22283_);
        if (attr == null) return;

        AttributeModifier mod = attr.m_22111_(BONUS_ATTACK_SPEED_UUID);
        if (mod != null) {
            attr.m_22130_(mod);
        }
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        if (enchantment == Enchantments.f_44980_) {
            return false;
        }
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }
}
