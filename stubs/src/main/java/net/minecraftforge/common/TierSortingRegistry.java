// Stand-in for Forge's TierSortingRegistry: the tiers that mods register, by name.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;

public class TierSortingRegistry {
    private static final Map<ResourceLocation, Tier> TIERS = new HashMap<>();

    /**
     * after and before are ignored here; Forge sorts tiers by them.
     */
    public static Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        TIERS.put(name, tier);
        return tier;
    }

    public static Tier byName(ResourceLocation name) {
        return TIERS.get(name);
    }
}
