/*
 * Declares eighteen base weapons, a katana, scythe and mace for each vanilla tier, by queuing
 * constructor suppliers in one item deferred register under melee_expansion. Nothing is built at
 * class load: each lambda runs only when the item registry event fires after register has attached
 * ITEMS to the mod bus, and only then can the RegistryObject fields be read. Registry names must
 * stay unique across every item register that uses this namespace.
 */
package com.selnoro.me.init;

import com.selnoro.me.item.KatanaItem;
import com.selnoro.me.item.MaceItem;
import com.selnoro.me.item.ScytheItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The three families scale differently with tier: katanas keep 3 and -2.6f throughout, while
 * scythes and maces change their int and float arguments from tier to tier.
 */
public class ModItems {

    // Deferred Register used to register items
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "melee_expansion");

    // Register Katana items
    public static final RegistryObject<Item> WOODEN_KATANA = ITEMS.register("wooden_katana",
            () -> new KatanaItem(Tiers.WOOD, 3, -2.6f, new Item.Properties()));

    public static final RegistryObject<Item> STONE_KATANA = ITEMS.register("stone_katana",
            () -> new KatanaItem(Tiers.STONE, 3, -2.6f, new Item.Properties()));

    public static final RegistryObject<Item> IRON_KATANA = ITEMS.register("iron_katana",
            () -> new KatanaItem(Tiers.IRON, 3, -2.6f, new Item.Properties()));

    public static final RegistryObject<Item> GOLDEN_KATANA = ITEMS.register("golden_katana",
            () -> new KatanaItem(Tiers.GOLD, 3, -2.6f, new Item.Properties()));

    public static final RegistryObject<Item> DIAMOND_KATANA = ITEMS.register("diamond_katana",
            () -> new KatanaItem(Tiers.DIAMOND, 3, -2.6f, new Item.Properties()));

    /**
     * Only the netherite entries call m_41486_ on their Properties; the lower tiers pass plain
     * Properties.
     */
    public static final RegistryObject<Item> NETHERITE_KATANA = ITEMS.register("netherite_katana",
            () -> new KatanaItem(Tiers.NETHERITE, 3, -2.6f, new Item.Properties().m_41486_()));

    // Register Scythe items
    public static final RegistryObject<Item> WOODEN_SCYTHE = ITEMS.register("wooden_scythe",
            () -> new ScytheItem(Tiers.WOOD, 6, -3.4f, new Item.Properties()));

    /**
     * Stone passes 7, one more than the 6 used by wood, iron, gold and diamond, and netherite
     * drops to 5; the float climbs from -3.4f at wood and stone to -3.1f at netherite.
     */
    public static final RegistryObject<Item> STONE_SCYTHE = ITEMS.register("stone_scythe",
            () -> new ScytheItem(Tiers.STONE, 7, -3.4f, new Item.Properties()));

    public static final RegistryObject<Item> IRON_SCYTHE = ITEMS.register("iron_scythe",
            () -> new ScytheItem(Tiers.IRON, 6, -3.3f, new Item.Properties()));

    public static final RegistryObject<Item> GOLDEN_SCYTHE = ITEMS.register("golden_scythe",
            () -> new ScytheItem(Tiers.GOLD, 6, -3.2f, new Item.Properties()));

    public static final RegistryObject<Item> DIAMOND_SCYTHE = ITEMS.register("diamond_scythe",
            () -> new ScytheItem(Tiers.DIAMOND, 6, -3.2f, new Item.Properties()));

    public static final RegistryObject<Item> NETHERITE_SCYTHE = ITEMS.register("netherite_scythe",
            () -> new ScytheItem(Tiers.NETHERITE, 5, -3.1f, new Item.Properties().m_41486_()));

    // Register Mace items
    public static final RegistryObject<Item> WOODEN_MACE = ITEMS.register("wooden_mace",
            () -> new MaceItem(Tiers.WOOD, 5, -3.3f, 0.8F, new Item.Properties()));

    /**
     * Maces take an extra float after the second argument pair: 0.8F for wood and stone, 1.0F for
     * iron and gold, 1.2F for diamond and netherite, so it steps up in pairs of tiers.
     */
    public static final RegistryObject<Item> STONE_MACE = ITEMS.register("stone_mace",
            () -> new MaceItem(Tiers.STONE, 5, -3.3f, 0.8F, new Item.Properties()));

    public static final RegistryObject<Item> IRON_MACE = ITEMS.register("iron_mace",
            () -> new MaceItem(Tiers.IRON, 5, -3.2f, 1.0F, new Item.Properties()));

    public static final RegistryObject<Item> GOLDEN_MACE = ITEMS.register("golden_mace",
            () -> new MaceItem(Tiers.GOLD, 5, -3.2f, 1.0F, new Item.Properties()));

    public static final RegistryObject<Item> DIAMOND_MACE = ITEMS.register("diamond_mace",
            () -> new MaceItem(Tiers.DIAMOND, 5, -3.1f, 1.2F, new Item.Properties()));

    public static final RegistryObject<Item> NETHERITE_MACE = ITEMS.register("netherite_mace",
            () -> new MaceItem(Tiers.NETHERITE, 5, -3.1f, 1.2F, new Item.Properties().m_41486_()));

    /**
     * Call once with the mod event bus during construction; without it the suppliers above never
     * run and none of these items reach the registry.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
