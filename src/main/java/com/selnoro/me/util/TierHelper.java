/*
 * Looks up a tool tier by mod id and tier name in the sorting registry, and returns Tiers.IRON
 * whenever no tier is registered under that name.
 */
package com.selnoro.me.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.TierSortingRegistry;

public class TierHelper {
    public static Tier getTier(String modId, String tierName) {
        Tier tier = TierSortingRegistry.byName(new ResourceLocation(modId, tierName));
        return tier != null ? tier : Tiers.IRON;
    }
}
