// Stand-in for Minecraft 1.20.1's BlockState: a block and its age.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;
    public final int age;

    public BlockState(Block block, int age) {
        this.block = block;
        this.age = age;
    }

    public Block m_60734_() { return block; } // getBlock

    public boolean m_204336_(TagKey<Block> tag) { return tag.values.contains(block); } // is
}
