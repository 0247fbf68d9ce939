/*
 * Handles use on a block. When the block is a CropBlock for which crop.m_52307_ holds, it plays a
 * sound, and on the server it hands out the loot, deducts one seed as the replant cost, sets the
 * crop back to stage 0 and wears the tool by one. Any other block returns PASS.
 */
package com.selnoro.me.item;

import com.selnoro.me.init.ModEnchantments;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

/*
Right click on a fully grown crop to harvest and replant it;
with the reaper enchantment the drops go to the inventory
 */

public class ScytheItem extends SwordItem {
    public ScytheItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    @Override
    public @NotNull InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        Player player = context.m_43723_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60734_() instanceof CropBlock crop && crop.m_52307_(state)) {
            ItemStack tool = context.m_43722_();
            // Read on both sides but only used on the server, where a true value with a non-null
            // player routes drops to the inventory.
            boolean hasReaper = EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.REAPER.get(), tool) > 0;
            if (!level.f_46443_) {
                // The server plays the sound in the level; the client plays it straight to its own
                // player, skipped when no player is set.
                level.m_5594_(player, pos, SoundEvents.f_11838_, SoundSource.BLOCKS, 1f, 1f);
            } else if (player != null) {
                player.m_5496_(SoundEvents.f_11838_, 1f, 1f);
            }
            if (!level.f_46443_) {
                ServerLevel server = (ServerLevel) level;
                ItemStack seedStack = crop.m_7397_(server, pos, state);
                boolean removedSeed = false;
                List<ItemStack> drops = Block.m_49874_(state, server, pos, null, player, tool);
                for (ItemStack drop : drops) {
                    // Only the first drop stack holding the seed item loses one: with drops of 3
                    // wheat and 2 seeds, the seeds become 1. A stack left empty, such as a lone
                    // seed, is skipped.
                    if (!removedSeed && drop.m_150930_(seedStack.m_41720_())) {
                        drop.m_41774_(1);
                        removedSeed = true;
                        if (drop.m_41619_()) {
                            continue;
                        }
                    }
                    if (hasReaper && player != null) {
                        // When m_36054_ returns false, the stack goes to m_36176_ instead.
                        if (!player.m_150109_().m_36054_(drop)) {
                            player.m_36176_(drop, false);
                        }
                    } else {
                        Block.m_49840_(server, pos, drop);
                    }

                }

                // Runs even when no seed was found among the drops, so the crop is reset
                // regardless.
                level.m_46597_(pos, crop.m_52289_(0));

                if (player != null) {
                    tool.m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
                }
            }
            // The same crop path returns on both sides, with the level flag choosing the result.
            return InteractionResult.m_19078_(level.f_46443_);
        }

        return InteractionResult.PASS;
    }
}
