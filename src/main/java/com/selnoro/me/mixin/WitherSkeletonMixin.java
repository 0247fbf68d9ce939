/*
 * Gives wither skeletons a chance to swap a main-hand Items.f_42425_ for a stone katana. It runs
 * at the tail of the default equipment setup, so the slot already holds its default item when it
 * is read.
 */
package com.selnoro.me.mixin;

import com.selnoro.me.init.ModItems;

import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings("unused")
@Mixin(WitherSkeleton.class)
public abstract class WitherSkeletonMixin{

    //region Addon

    @Inject(method = "populateDefaultEquipmentSlots", at = @At("TAIL"))
    private void addStoneKatanaWS(RandomSource random, DifficultyInstance difficulty, CallbackInfo ci) {
        // The double cast is the usual Mixin way to reach the target entity, since the mixin class
        // is not a WitherSkeleton at compile time.
        WitherSkeleton self = (WitherSkeleton) (Object) this;
        ItemStack mainHand = self.m_6844_(EquipmentSlot.MAINHAND);

        if (mainHand.m_150930_(Items.f_42425_)) {

            // Uses the random passed into the hooked method: a draw below 0.25f swaps the weapon,
            // and otherwise the default stays.
            if (random.m_188501_() < 0.25f) {
                self.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.STONE_KATANA.get()));
            }
        }
    }

    //endregion
}
