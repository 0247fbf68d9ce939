// Stand-in for Forge's LootModifierManager: the global loot modifiers that data/forge/loot_modifiers/global_loot_modifiers.json lists.
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootDataResolver;

/**
 * Reads the modifiers once, on first call, and caches them, unlike Forge, which rebuilds them on
 * each data pack reload.
 */
public class LootModifierManager {
    private static List<IGlobalLootModifier> modifiers;

    public static synchronized List<IGlobalLootModifier> getAllLootMods() {
        if (modifiers == null) {
            modifiers = new ArrayList<>();
            JsonObject index = LootDataResolver.readJson("data/forge/loot_modifiers/global_loot_modifiers.json");
            if (index != null) {
                for (JsonElement entry : index.getAsJsonArray("entries")) {
                    ResourceLocation id = ResourceLocation.f_135803_.parse(entry);
                    modifiers.add(IGlobalLootModifier.DIRECT_CODEC.parse(LootDataResolver.readJson("data/" + id.namespace() + "/loot_modifiers/" + id.path() + ".json")));
                }
            }
        }
        return modifiers;
    }
}
