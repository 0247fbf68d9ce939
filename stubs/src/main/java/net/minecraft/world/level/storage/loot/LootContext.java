// Stand-in for Minecraft 1.20.1's LootContext: the random a roll uses, the tables, and (Forge) the table rolled.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class LootContext {
    private static final LootDataResolver RESOLVER = new LootDataResolver();
    public final RandomSource random;
    ResourceLocation queriedLootTableId;

    public LootContext(RandomSource random) {
        this.random = random;
    }

    public LootDataResolver m_278643_() { // getResolver
        return RESOLVER;
    }

    public ResourceLocation getQueriedLootTableId() {
        return queriedLootTableId;
    }
}
