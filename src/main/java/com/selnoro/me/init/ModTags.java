package com.selnoro.me.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.common.Mod;

/**
 * These tags use the shared forge namespace, so any mod or data pack can fill them. An empty tag
 * matches nothing, and the repair checks that use it then accept no stack.
 */
@Mod.EventBusSubscriber
public class ModTags {

    // Tag for blocks that are efficiently broken by a mace
    public static final TagKey<Block> MACE_EFFICIENT =
            BlockTags.create(new ResourceLocation("forge:mace_efficient"));

    // Tag for electrum ingots
    public static final TagKey<Item> ELECTRUM_INGOT =
            ItemTags.create(new ResourceLocation("forge:ingots/electrum"));

    // Tag for steel ingots
    public static final TagKey<Item> STEEL_INGOT =
            ItemTags.create(new ResourceLocation("forge:ingots/steel"));

    // Tag for titanium ingots
    public static final TagKey<Item> TITANIUM_INGOT =
            ItemTags.create(new ResourceLocation("forge:ingots/titanium"));

}
