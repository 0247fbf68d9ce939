/*
 * Registers six optional weapons, a katana, scythe and mace for each of two tiers from the
 * deeperdarker namespace, only when ModFlags.DEEPER_AND_DARKER_LOADED is set. Tiers come from
 * TierHelper.getTier inside each supplier, so that lookup happens at registry time rather than
 * when register is called. Each item is an anonymous subclass whose m_6832_ accepts a repair stack
 * only if its item is the one registered under a fixed deeperdarker id. When the flag is false the
 * fields stay null and the register is never attached to the bus.
 */
package com.selnoro.me.init.item;

import com.selnoro.me.item.KatanaItem;
import com.selnoro.me.item.MaceItem;
import com.selnoro.me.item.ScytheItem;
import com.selnoro.me.util.ModFlags;
import com.selnoro.me.util.TierHelper;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

/**
 * Holds its own item register, separate from ModItems.ITEMS but in the same melee_expansion
 * namespace; the deeperdarker/ prefix in each name keeps these ids apart from the base weapons.
 */
public class DeeperDarkerItems {

    // Deferred Register for items
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "melee_expansion");

    // Resonarium weapons - custom tier item
    public static RegistryObject<Item> RESONARIUM_KATANA;
    /**
     * The fields are not final because register assigns them, so each is null while the flag is
     * off or before register has run.
     */
    public static RegistryObject<Item> RESONARIUM_SCYTHE;
    public static RegistryObject<Item> RESONARIUM_MACE;

    // Warden weapons - uses Reinforced Echo Shard as repair
    public static RegistryObject<Item> WARDEN_KATANA;
    /**
     * Warden entries follow the same null rule; their Properties use m_41503_(2519), Rarity.RARE
     * and m_41486_, where resonarium uses only m_41503_(1193).
     */
    public static RegistryObject<Item> WARDEN_SCYTHE;
    public static RegistryObject<Item> WARDEN_MACE;

    /**
     * Returning before any ITEMS.register call means neither entries nor the bus listener exist
     * when the flag is false.
     */
    public static void register(IEventBus eventBus) {
        // Only register items if Deeper & Darker mod is loaded
        if (!ModFlags.DEEPER_AND_DARKER_LOADED) return;

        // Resonarium Katana
        RESONARIUM_KATANA = ITEMS.register("deeperdarker/resonarium_katana", () -> new KatanaItem(
                TierHelper.getTier("deeperdarker", "resonarium"), 4, -2.6f, new Item.Properties().m_41503_(1193)) {
            @Override
            public boolean m_6832_(@NotNull ItemStack toRepair,@NotNull ItemStack repair) {
                // The repair item is looked up by id on every call rather than cached, and a stack
                // qualifies only if its item is that exact Item instance.
                var res = new ResourceLocation("deeperdarker:resonarium");
                Item resItem = ForgeRegistries.ITEMS.getValue(res);
                return resItem != null && repair.m_41720_() == resItem;
            }
        });

        // Resonarium Scythe
        RESONARIUM_SCYTHE = ITEMS.register("deeperdarker/resonarium_scythe", () -> new ScytheItem(
                TierHelper.getTier("deeperdarker", "resonarium"), 7, -3.2f, new Item.Properties().m_41503_(1193)) {
            @Override
            public boolean m_6832_(@NotNull ItemStack toRepair, @NotNull ItemStack repair) {
                // Same check as the katana: only the item registered as deeperdarker:resonarium
                // repairs the scythe.
                var res = new ResourceLocation("deeperdarker:resonarium");
                Item resItem = ForgeRegistries.ITEMS.getValue(res);
                return resItem != null && repair.m_41720_() == resItem;
            }
        });

        // Resonarium Mace
        RESONARIUM_MACE = ITEMS.register("deeperdarker/resonarium_mace", () -> new MaceItem(
                TierHelper.getTier("deeperdarker", "resonarium"), 6, -3.1f, 1.2f, new Item.Properties().m_41503_(1193)) {
            @Override
            public boolean m_6832_(@NotNull ItemStack toRepair,@NotNull  ItemStack repair) {
                var res = new ResourceLocation("deeperdarker:resonarium");
                Item resItem = ForgeRegistries.ITEMS.getValue(res);
                return resItem != null && repair.m_41720_() == resItem;
            }
        });

        // Warden Katana
        WARDEN_KATANA = ITEMS.register("deeperdarker/warden_katana", () -> new KatanaItem(
                TierHelper.getTier("deeperdarker", "reinforced_echo_shard"), 6, -2.6f,
                new Item.Properties().m_41503_(2519).m_41497_(Rarity.RARE).m_41486_()) {
            @Override
            public boolean m_6832_( @NotNull ItemStack toRepair,@NotNull  ItemStack repair) {
                // Warden weapons repair only with the item at deeperdarker:reinforced_echo_shard,
                // the same id passed to TierHelper.getTier for their tier.
                var res = new ResourceLocation("deeperdarker:reinforced_echo_shard");
                Item reinforced = ForgeRegistries.ITEMS.getValue(res);
                return reinforced != null && repair.m_41720_() == reinforced;
            }
        });

        // Warden Scythe
        WARDEN_SCYTHE = ITEMS.register("deeperdarker/warden_scythe", () -> new ScytheItem(
                TierHelper.getTier("deeperdarker", "reinforced_echo_shard"), 8, -3.1f,
                new Item.Properties().m_41503_(2519).m_41497_(Rarity.RARE).m_41486_()) {
            @Override
            public boolean m_6832_( @NotNull ItemStack toRepair,@NotNull  ItemStack repair) {
                var res = new ResourceLocation("deeperdarker:reinforced_echo_shard");
                Item reinforced = ForgeRegistries.ITEMS.getValue(res);
                return reinforced != null && repair.m_41720_() == reinforced;
            }
        });

        // Warden Mace
        WARDEN_MACE = ITEMS.register("deeperdarker/warden_mace", () -> new MaceItem(
                TierHelper.getTier("deeperdarker", "reinforced_echo_shard"), 8, -3.1f, 1.2f,
                new Item.Properties().m_41503_(2519).m_41497_(Rarity.RARE).m_41486_()) {
            @Override
            public boolean m_6832_(@NotNull ItemStack toRepair, @NotNull ItemStack repair) {
                var res = new ResourceLocation("deeperdarker:reinforced_echo_shard");
                Item reinforced = ForgeRegistries.ITEMS.getValue(res);
                return reinforced != null && repair.m_41720_() == reinforced;
            }
        });

        // Attached last, after all six suppliers are queued, so the registry event sees the full
        // set.
        ITEMS.register(eventBus);
    }
}
