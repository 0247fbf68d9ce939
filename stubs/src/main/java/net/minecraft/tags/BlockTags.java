// Stand-in for Minecraft 1.20.1's BlockTags (with Forge's create).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13047_ = create(new ResourceLocation("ice")); // ICE

    public static TagKey<Block> create(ResourceLocation location) {
        return TagKey.create("block", location);
    }
}
