/*
 * Registers steel and titanium versions of the katana, scythe and mace in a separate
 * melee_expansion item register, only when ModFlags.MARBLED_CORE_LOADED is set. Each tier is
 * fetched from TierHelper.getTier under the mcore namespace inside the supplier, so that lookup
 * waits until the item registry event. Repair is decided per item by an anonymous override of
 * m_6832_ that tests the offered stack against a forge ingot tag key from ModTags instead of a
 * single item. If the flag is false, the fields remain null and nothing is attached to the bus.
 */
package com.selnoro.me.init.item;

import com.selnoro.me.init.ModTags;
import com.selnoro.me.item.KatanaItem;
import com.selnoro.me.item.MaceItem;
import com.selnoro.me.item.ScytheItem;
import com.selnoro.me.util.ModFlags;
import com.selnoro.me.util.TierHelper;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

public class MarbledCoreItems {

    // Deferred Register for items
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "melee_expansion");

    // Steel Items
    public static RegistryObject<Item> STEEL_KATANA;
    /**
     * Every field here is assigned only by register, so readers must allow for null when the flag
     * is off.
     */
    public static RegistryObject<Item> STEEL_SCYTHE;
    public static RegistryObject<Item> STEEL_MACE;

    // Titanium Items
    public static RegistryObject<Item> TITANIUM_KATANA;
    public static RegistryObject<Item> TITANIUM_SCYTHE;
    public static RegistryObject<Item> TITANIUM_MACE;

    /**
     * The early return keeps ITEMS empty and unattached when the flag is off.
     */
    public static void register(IEventBus eventBus) {
        // Only register items if Marbled Core mod is loaded
        if (!ModFlags.MARBLED_CORE_LOADED) return;

        // Steel tier weapons, repaired with steel ingots
        STEEL_KATANA = ITEMS.register("mcore/steel_katana",
                () -> new KatanaItem(TierHelper.getTier("mcore", "steel"), 3, -2.6f,
                        new Item.Properties().m_41503_(1561)) {
                    @Override
                    public boolean m_6832_(@NotNull ItemStack toRepair,@NotNull ItemStack repair) {
                        // Delegates to m_204117_ with ModTags.STEEL_INGOT, the forge:ingots/steel
                        // key, so the answer follows whatever that tag holds in loaded data,
                        // whichever mod supplies the ingot.
                        return repair.m_204117_(ModTags.STEEL_INGOT);
                    }
                });

        STEEL_SCYTHE = ITEMS.register("mcore/steel_scythe",
                () -> new ScytheItem(TierHelper.getTier("mcore", "steel"), 6, -3.3f,
                        new Item.Properties().m_41503_(1561)) {
                    @Override
                    public boolean m_6832_(@NotNull ItemStack toRepair,@NotNull ItemStack repair) {
                        return repair.m_204117_(ModTags.STEEL_INGOT);
                    }
                });

        STEEL_MACE = ITEMS.register("mcore/steel_mace",
                () -> new MaceItem(TierHelper.getTier("mcore", "steel"), 5, -3.2f, 1.0f,
                        new Item.Properties().m_41503_(1561)) {
                    @Override
                    public boolean m_6832_(@NotNull ItemStack toRepair,@NotNull ItemStack repair) {
                        return repair.m_204117_(ModTags.STEEL_INGOT);
                    }
                });

        // Titanium tier weapons (fire resistant), repaired with titanium ingots
        TITANIUM_KATANA = ITEMS.register("mcore/titanium_katana",
                () -> new KatanaItem(TierHelper.getTier("mcore", "titanium"), 4, -2.6f,
                        new Item.Properties().m_41486_().m_41503_(250)) {
                    // Titanium entries call m_41486_ and pass 250 to m_41503_, far below the 1561
                    // used for steel, while their int arguments run one higher than steel's: 4, 7
                    // and 6 against 3, 6 and 5.
                    @Override
                    public boolean m_6832_(@NotNull ItemStack toRepair,@NotNull ItemStack repair) {
                        // Same tag-based check, using the forge:ingots/titanium key.
                        return repair.m_204117_(ModTags.TITANIUM_INGOT);
                    }
                });

        TITANIUM_SCYTHE = ITEMS.register("mcore/titanium_scythe",
                () -> new ScytheItem(TierHelper.getTier("mcore", "titanium"), 7, -3.1f,
                        new Item.Properties().m_41486_().m_41503_(250)) {
                    @Override
                    public boolean m_6832_(@NotNull ItemStack toRepair,@NotNull ItemStack repair) {
                        return repair.m_204117_(ModTags.TITANIUM_INGOT);
                    }
                });

        TITANIUM_MACE = ITEMS.register("mcore/titanium_mace",
                () -> new MaceItem(TierHelper.getTier("mcore", "titanium"), 6, -3.0f, 1.2f,
                        new Item.Properties().m_41486_().m_41503_(250)) {
                    @Override
                    public boolean m_6832_(@NotNull ItemStack toRepair,@NotNull ItemStack repair) {
                        return repair.m_204117_(ModTags.TITANIUM_INGOT);
                    }
                });

        // Attached only after all six suppliers are queued.
        ITEMS.register(eventBus);
    }
}
