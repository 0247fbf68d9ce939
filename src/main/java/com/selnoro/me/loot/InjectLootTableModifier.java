/*
 * Holds one loot table id, read from the "loot_table" field of the modifier's JSON alongside the
 * conditions that codecStart reads. On each application it hands the current loot context to that
 * table, so the table's output is appended to the loot already generated. Suppliers.memoize builds
 * the codec once, lazily, on the first get(), and codec() returns that same instance every time.
 */
package com.selnoro.me.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

// Global loot modifier: adds the items of another loot table, rolled with the same context, to the generated loot.
public class InjectLootTableModifier extends LootModifier {

    public static final Supplier<Codec<InjectLootTableModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst -> codecStart(inst)
                    .and(ResourceLocation.f_135803_.fieldOf("loot_table").forGetter(m -> m.lootTable))
                    .apply(inst, InjectLootTableModifier::new)));

    private final ResourceLocation lootTable;

    public InjectLootTableModifier(LootItemCondition[] conditionsIn, ResourceLocation lootTable) {
        super(conditionsIn);
        this.lootTable = lootTable;
    }

    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // The table writes straight into generatedLoot through the add method reference, so the
        // stacks already in the list come first and the injected ones follow. The same list is
        // returned rather than a copy.
        context.m_278643_().m_278676_(lootTable).m_79131_(context, generatedLoot::add);
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
