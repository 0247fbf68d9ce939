// Stand-in for Minecraft 1.20.1's LootTable: pools of weighted minecraft:item entries, rolled with the context's random.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
    private final ResourceLocation id;
    private final JsonObject json;

    public LootTable(ResourceLocation id, JsonObject json) {
        this.id = id;
        this.json = json;
    }

    /**
     * Unlike the game, this stub skips conditions, functions and bonus rolls, reads every entry as
     * an item by its name, and takes rolls only as a whole number.
     */
    public void m_79131_(LootContext context, Consumer<ItemStack> output) { // getRandomItemsRaw
        if (json == null) return;
        for (JsonElement pool : json.getAsJsonArray("pools")) {
            for (int roll = 0; roll < pool.getAsJsonObject().get("rolls").getAsInt(); roll++) {
                int total = 0;
                for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) total += weight(entry);
                float pick = context.random.m_188501_() * total;
                for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                    pick -= weight(entry);
                    if (pick < 0) {
                        output.accept(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.getAsJsonObject().get("name").getAsString()))));
                        break;
                    }
                }
            }
        }
    }

    private static int weight(JsonElement entry) {
        return entry.getAsJsonObject().has("weight") ? entry.getAsJsonObject().get("weight").getAsInt() : 1;
    }

    // The table's loot as the game generates it, with Forge's global loot modifiers applied.
    public ObjectArrayList<ItemStack> m_230922_(LootContext context) { // getRandomItems
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        // The game also splits stacks that are too large at this step; this stub does not.
        m_79131_(context, loot::add);
        context.queriedLootTableId = id;
        for (IGlobalLootModifier modifier : LootModifierManager.getAllLootMods()) {
            loot = modifier.apply(loot, context);
        }
        return loot;
    }
}
