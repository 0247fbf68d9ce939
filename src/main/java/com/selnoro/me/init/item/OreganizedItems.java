/*
 * Registers electrum versions of the katana, scythe and mace when ModFlags.OREGANIZED_LOADED is
 * set, each using the tier from TierHelper.getTier under the oreganized namespace, fetched when
 * its supplier runs. Their m_6832_ overrides accept any stack that m_204117_ matches against
 * ModTags.ELECTRUM_INGOT, the forge:ingots/electrum tag. With the flag off, the three fields stay
 * null and ITEMS is never attached to the bus.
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

public class OreganizedItems {

    // Deferred Register for items
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "melee_expansion");

    // Electrum items
    public static RegistryObject<Item> ELECTRUM_KATANA;
    /**
     * Null until register passes the flag check; callers must test before use.
     */
    public static RegistryObject<Item> ELECTRUM_SCYTHE;
    public static RegistryObject<Item> ELECTRUM_MACE;

    public static void register(IEventBus eventBus) {
        // Only register items if Oreganized mod is loaded
        if (!ModFlags.OREGANIZED_LOADED) return;

        // Electrum tier weapons, repaired with electrum ingots
        ELECTRUM_KATANA = ITEMS.register("oreganized/electrum_katana", () ->
                new KatanaItem(TierHelper.getTier("oreganized", "electrum"), 4, -2.6f,
                        new Item.Properties().m_41503_(1561)) {
                    @Override
                    public boolean m_6832_(@NotNull ItemStack toRepair,@NotNull ItemStack repair) {
                        return repair.m_204117_(ModTags.ELECTRUM_INGOT);
                    }
                });

        ELECTRUM_SCYTHE = ITEMS.register("oreganized/electrum_scythe", () ->
                new ScytheItem(TierHelper.getTier("oreganized", "electrum"), 7, -3.2f,
                        new Item.Properties().m_41503_(1561)) {
                    @Override
                    public boolean m_6832_(@NotNull ItemStack toRepair,@NotNull ItemStack repair) {
                        return repair.m_204117_(ModTags.ELECTRUM_INGOT);
                    }
                });

        // The mace's extra float is 1.0F, the same as the steel and iron maces, and it passes 1561
        // to m_41503_ like the other two electrum entries.
        ELECTRUM_MACE = ITEMS.register("oreganized/electrum_mace", () ->
                new MaceItem(TierHelper.getTier("oreganized", "electrum"), 6, -3.0f, 1.0F,
                        new Item.Properties().m_41503_(1561)) {
                    @Override
                    public boolean m_6832_(@NotNull ItemStack toRepair,@NotNull ItemStack repair) {
                        return repair.m_204117_(ModTags.ELECTRUM_INGOT);
                    }
                });

        // Attach after the three entries are queued so the registry event includes them.
        ITEMS.register(eventBus);
    }
}
