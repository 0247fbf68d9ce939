/*
 * Registers the InjectLootTableModifier codec in the global loot modifier serializer registry, so
 * loot modifier data files can select it by the id melee_expansion:inject_loot_table.
 */
package com.selnoro.me.init;

import com.selnoro.me.loot.InjectLootTableModifier;
import com.mojang.serialization.Codec;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * LOOT_MODIFIERS, like the other deferred registers, has to be attached to the mod event bus
 * before INJECT_LOOT_TABLE resolves.
 */
public class ModLootModifiers {

    // Deferred Register to register custom loot modifiers
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "melee_expansion");

    // Register the InjectLootTableModifier codec
    public static final RegistryObject<Codec<InjectLootTableModifier>> INJECT_LOOT_TABLE =
            LOOT_MODIFIERS.register("inject_loot_table", InjectLootTableModifier.CODEC);

}
