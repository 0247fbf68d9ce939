// Stand-in for Minecraft 1.20.1's CropBlock: ages 0 to 7; grown, it drops its produce, else its seed.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block {
    private final ItemLike seed;
    private final List<ItemStack> grownDrops;

    public CropBlock(ItemLike seed, ItemStack... grownDrops) {
        this.seed = seed;
        this.grownDrops = List.of(grownDrops);
    }

    public boolean m_52307_(BlockState state) { // isMaxAge
        return state.age >= 7;
    }

    public BlockState m_52289_(int age) { // getStateForAge
        return new BlockState(this, age);
    }

    public ItemStack m_7397_(Level level, BlockPos pos, BlockState state) { // getCloneItemStack
        return new ItemStack(seed);
    }

    /**
     * Counts are fixed here; Minecraft rolls grown crop drops from loot tables, with random bonus
     * counts that Fortune raises.
     */
    @Override
    protected List<ItemStack> drops(BlockState state) {
        List<ItemStack> drops = new ArrayList<>();
        if (m_52307_(state)) {
            grownDrops.forEach(stack -> drops.add(new ItemStack(stack.m_41720_(), stack.count)));
        } else {
            drops.add(new ItemStack(seed));
        }
        return drops;
    }
}
