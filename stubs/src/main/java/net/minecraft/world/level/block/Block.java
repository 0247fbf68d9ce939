// Stand-in for Minecraft 1.20.1's Block: its default state, its drops, and popping a stack into the level.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final BlockState defaultState = new BlockState(this, 0);

    public BlockState m_49966_() { // defaultBlockState
        return defaultState;
    }

    // What the block's loot table gives for this state.
    protected List<ItemStack> drops(BlockState state) {
        return List.of();
    }

    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) { // getDrops
        return state.m_60734_().drops(state);
    }

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) { // popResource
        if (!level.f_46443_ && !stack.m_41619_()) {
            level.entities.add(new ItemEntity(level, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, stack));
        }
    }
}
