/*
 * Builds the Midnight-material weapon set. When ModFlags.THE_MIDNIGHT_LOADED is true, register
 * queues a katana, a scythe and a mace for each of five materials on one DeferredRegister in the
 * "melee_expansion" namespace. It stores each RegistryObject handle in a static field, then
 * attaches the register to the given event bus. When the flag is false nothing is registered and
 * every handle stays null, so callers must check the flag or the handle before use. Each item
 * comes from a supplier that looks up its tier through TierHelper with "midnight" and the material
 * name.
 */
package com.selnoro.me.init.item;

import com.selnoro.me.item.KatanaItem;
import com.selnoro.me.item.MaceItem;
import com.selnoro.me.item.ScytheItem;
import com.selnoro.me.util.ModFlags;
import com.selnoro.me.util.TierHelper;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers weapon items for The Midnight mod.
 * All items are conditionally registered based on ModFlags.
 */
public class TheMidnightItems {

    /**
     * Shared by all fifteen suppliers below; it takes part in registration only once register
     * attaches it to the bus as its final step.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "melee_expansion");

    // === KATANA ITEMS ===
    public static RegistryObject<Item> SHADOWROOT_KATANA;
    public static RegistryObject<Item> NIGHTSTONE_KATANA;
    public static RegistryObject<Item> EBONITE_KATANA;
    public static RegistryObject<Item> NAGRILITE_KATANA;
    public static RegistryObject<Item> TENEBRUM_KATANA;

    // === SCYTHE ITEMS ===
    public static RegistryObject<Item> SHADOWROOT_SCYTHE;
    public static RegistryObject<Item> NIGHTSTONE_SCYTHE;
    public static RegistryObject<Item> EBONITE_SCYTHE;
    public static RegistryObject<Item> NAGRILITE_SCYTHE;
    public static RegistryObject<Item> TENEBRUM_SCYTHE;

    // === MACE ITEMS ===
    public static RegistryObject<Item> SHADOWROOT_MACE;
    public static RegistryObject<Item> NIGHTSTONE_MACE;
    public static RegistryObject<Item> EBONITE_MACE;
    public static RegistryObject<Item> NAGRILITE_MACE;
    public static RegistryObject<Item> TENEBRUM_MACE;

    /**
     * The handle fields are assigned here rather than at declaration, which is why they are not
     * final. This has to run before the bus fires its registry events. A second call would queue
     * the same fifteen names again on the same register.
     */
    public static void register(IEventBus eventBus) {
        // Both the item entries and the bus attachment sit inside this check, so with the flag
        // false the register never sees the bus.
        if (ModFlags.THE_MIDNIGHT_LOADED) {
            // The supplier is not called here; DeferredRegister calls it when the item registry
            // event fires, so TierHelper.getTier runs at that point. The name becomes an id such
            // as melee_expansion:midnight/shadowroot_katana.
            SHADOWROOT_KATANA = ITEMS.register("midnight/shadowroot_katana",
                    () -> new KatanaItem(TierHelper.getTier("midnight", "shadowroot"), 3, -2.6f, new Item.Properties()));
            SHADOWROOT_SCYTHE = ITEMS.register("midnight/shadowroot_scythe",
                    () -> new ScytheItem(TierHelper.getTier("midnight", "shadowroot"), 6, -3.4f, new Item.Properties()));
            SHADOWROOT_MACE = ITEMS.register("midnight/shadowroot_mace",
                    () -> new MaceItem(TierHelper.getTier("midnight", "shadowroot"), 5, -3.3f, 0.8f, new Item.Properties()));

            NIGHTSTONE_KATANA = ITEMS.register("midnight/nightstone_katana",
                    () -> new KatanaItem(TierHelper.getTier("midnight", "nightstone"), 3, -2.6f, new Item.Properties()));
            // Nightstone matches shadowroot in every number except this scythe, which passes 7
            // instead of 6.
            NIGHTSTONE_SCYTHE = ITEMS.register("midnight/nightstone_scythe",
                    () -> new ScytheItem(TierHelper.getTier("midnight", "nightstone"), 7, -3.4f, new Item.Properties()));
            NIGHTSTONE_MACE = ITEMS.register("midnight/nightstone_mace",
                    () -> new MaceItem(TierHelper.getTier("midnight", "nightstone"), 5, -3.3f, 0.8f, new Item.Properties()));

            EBONITE_KATANA = ITEMS.register("midnight/ebonite_katana",
                    () -> new KatanaItem(TierHelper.getTier("midnight", "ebonite"), 3, -2.6f, new Item.Properties()));
            EBONITE_SCYTHE = ITEMS.register("midnight/ebonite_scythe",
                    () -> new ScytheItem(TierHelper.getTier("midnight", "ebonite"), 6, -3.3f, new Item.Properties()));
            EBONITE_MACE = ITEMS.register("midnight/ebonite_mace",
                    () -> new MaceItem(TierHelper.getTier("midnight", "ebonite"), 5, -3.2f, 1.0f, new Item.Properties()));

            NAGRILITE_KATANA = ITEMS.register("midnight/nagrilite_katana",
                    () -> new KatanaItem(TierHelper.getTier("midnight", "nagrilite"), 3, -2.6f, new Item.Properties()));
            NAGRILITE_SCYTHE = ITEMS.register("midnight/nagrilite_scythe",
                    () -> new ScytheItem(TierHelper.getTier("midnight", "nagrilite"), 6, -3.2f, new Item.Properties()));
            NAGRILITE_MACE = ITEMS.register("midnight/nagrilite_mace",
                    () -> new MaceItem(TierHelper.getTier("midnight", "nagrilite"), 5, -3.1f, 1.2f, new Item.Properties()));

            // Tenebrum's katana is the only one here passing -2.8f instead of -2.6f, and its
            // scythe passes the smallest int of the five, 5.
            TENEBRUM_KATANA = ITEMS.register("midnight/tenebrum_katana",
                    () -> new KatanaItem(TierHelper.getTier("midnight", "tenebrum"), 3, -2.8f, new Item.Properties()));
            TENEBRUM_SCYTHE = ITEMS.register("midnight/tenebrum_scythe",
                    () -> new ScytheItem(TierHelper.getTier("midnight", "tenebrum"), 5, -3.3f, new Item.Properties()));
            TENEBRUM_MACE = ITEMS.register("midnight/tenebrum_mace",
                    () -> new MaceItem(TierHelper.getTier("midnight", "tenebrum"), 5, -3.3f, 1.3f, new Item.Properties()));

            // Attached only after every entry has been queued on ITEMS.
            ITEMS.register(eventBus);
        }
    }
}
