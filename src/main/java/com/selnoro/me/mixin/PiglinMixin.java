/*
 * Swaps the weapon that the piglin's createSpawnWeapon returns for a golden mace half the time,
 * but only when that weapon is Items.f_42430_, by rewriting the method's return value after it has
 * run.
 */
package com.selnoro.me.mixin;

import com.selnoro.me.init.ModItems;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("unused")
@Mixin(Piglin.class)
public abstract class PiglinMixin {

    /**
     * cancellable must be true, or the callback will not allow setReturnValue.
     */
    @Inject(method = "createSpawnWeapon", at = @At("RETURN"), cancellable = true)
    private void addGoldenMaceP(CallbackInfoReturnable<ItemStack> cir) {
        ItemStack mainHand = cir.getReturnValue();

        if (mainHand.m_41720_() == Items.f_42430_) {

            // The handler gets no random source from the hooked method, so it gets its own through
            // a static call.
            RandomSource random = RandomSource.m_216327_();
            if (random.m_188501_() < 0.5f) {
                cir.setReturnValue(new ItemStack(ModItems.GOLDEN_MACE.get()));
            }
        }
    }

}
