// Stand-in for Forge's ModList: this mod, plus the mods listed in the melee_expansion.mods setting.
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> mods = new HashSet<>(List.of("minecraft", "forge", "melee_expansion"));

    private ModList() {
        for (String mod : System.getProperty("melee_expansion.mods", "").split(",")) {
            if (!mod.isBlank()) mods.add(mod.trim());
        }
    }

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return mods.contains(modId);
    }
}
