// Stand-in for Minecraft 1.20.1's LootDataResolver: loot tables read from data/<namespace>/loot_tables/ on the classpath.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;

public class LootDataResolver {
    public LootTable m_278676_(ResourceLocation id) { // getLootTable
        JsonObject json = readJson("data/" + id.namespace() + "/loot_tables/" + id.path() + ".json");
        return new LootTable(id, json);
    }

    // A data file of the loaded packs, or null when none has it.
    public static JsonObject readJson(String path) {
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
