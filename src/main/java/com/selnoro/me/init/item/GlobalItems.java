/*
 * Adds copper-named katana, scythe and mace entries, built on Tiers.IRON with m_41503_(191), only
 * when ModFlags.COPPER_TOOL_EXIST is true; otherwise the fields stay null and ITEMS is never
 * attached to the bus.
 */
package com.selnoro.me.init.item;

import com.selnoro.me.item.KatanaItem;
import com.selnoro.me.item.MaceItem;
import com.selnoro.me.item.ScytheItem;
import com.selnoro.me.util.ModFlags;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GlobalItems {

    // Deferred Register for global items (e.g., copper weapons)
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "melee_expansion");

    // Placeholder RegistryObjects for copper weapons
    public static RegistryObject<Item> COPPER_KATANA;
    public static RegistryObject<Item> COPPER_SCYTHE;
    public static RegistryObject<Item> COPPER_MACE;

    /**
     * The bus attachment sits inside the same if block as the entries, so entries and listener
     * exist together or not at all.
     */
    public static void register(IEventBus eventBus) {
        // Only register the items if copper tools exist
        if (ModFlags.COPPER_TOOL_EXIST) {
            COPPER_KATANA = ITEMS.register("global/copper_katana", () ->
                    new KatanaItem(Tiers.IRON, 3, -2.6f, new Item.Properties().m_41503_(191)) // Uses iron tier with its own durability
            );

            COPPER_SCYTHE = ITEMS.register("global/copper_scythe", () ->
                    new ScytheItem(Tiers.IRON, 4, -3.2f, new Item.Properties().m_41503_(191))
            );

            // The mace passes 2 and 0.8f, below the iron mace in ModItems, which passes 5 and 1.0F
            // on the same Tiers.IRON.
            COPPER_MACE = ITEMS.register("global/copper_mace", () ->
                    new MaceItem(Tiers.IRON, 2, -3.1f, 0.8f, new Item.Properties().m_41503_(191))
            );

            ITEMS.register(eventBus);
        }
    }
}
