/*
 * Records, once at class initialization, whether each optional mod is loaded; the constants never
 * change afterwards. COPPER_TOOL_EXIST is true when either of its two mod ids is loaded.
 */
package com.selnoro.me.util;

import net.minecraftforge.fml.ModList;

public class ModFlags {
    public static final boolean COPPER_TOOL_EXIST = ModList.get().isLoaded("copper")
            || ModList.get().isLoaded("test_copper");
    public static final boolean DEEPER_AND_DARKER_LOADED = ModList.get().isLoaded("deeperdarker");
    public static final boolean TWILIGHT_FOREST_LOADED = ModList.get().isLoaded("twilightforest");
    public static final boolean OREGANIZED_LOADED = ModList.get().isLoaded("oreganized");
    public static final boolean MARBLED_CORE_LOADED = ModList.get().isLoaded("mcore");
    public static final boolean THE_MIDNIGHT_LOADED = ModList.get().isLoaded("midnight");
}
