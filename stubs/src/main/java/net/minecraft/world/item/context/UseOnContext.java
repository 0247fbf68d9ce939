// Stand-in for Minecraft 1.20.1's UseOnContext: an item used on a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record UseOnContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockPos pos) {
    public Level m_43725_() { return level; }

    /**
     * The game's context also gives the clicked face; this stub has none.
     */
    public BlockPos m_8083_() { return pos; }

    public Player m_43723_() { return player; }

    public ItemStack m_43722_() { return stack; }

    public InteractionHand m_43724_() { return hand; }
}
