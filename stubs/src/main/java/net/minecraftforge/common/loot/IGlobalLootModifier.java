// Stand-in for Forge's IGlobalLootModifier: changes a table's generated loot; read from JSON by its "type".
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Any condition type other than forge:loot_table_id throws IllegalArgumentException here, unlike
 * Forge, which reads every loot condition type from JSON.
 */
public interface IGlobalLootModifier {
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = json -> {
        LootItemCondition[] conditions = new LootItemCondition[json.getAsJsonArray().size()];
        for (int i = 0; i < conditions.length; i++) {
            JsonElement condition = json.getAsJsonArray().get(i);
            String type = condition.getAsJsonObject().get("condition").getAsString();
            if (!type.equals("forge:loot_table_id")) throw new IllegalArgumentException("Unknown loot condition " + type);
            conditions[i] = new LootTableIdCondition(ResourceLocation.f_135803_.parse(condition.getAsJsonObject().get("loot_table_id")));
        }
        return conditions;
    };

    Codec<IGlobalLootModifier> DIRECT_CODEC = json -> {
        ResourceLocation type = ResourceLocation.f_135803_.parse(json.getAsJsonObject().get("type"));
        Codec<? extends IGlobalLootModifier> codec = ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(type);
        if (codec == null) throw new IllegalArgumentException("Unknown loot modifier type " + type);
        return codec.parse(json);
    };

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();
}
