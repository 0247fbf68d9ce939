/*
 * Sets up the addon at load time. The constructor takes the mod event bus from the loading context
 * and passes it to each registry holder: loot modifiers, items, enchantments and the per-group
 * item sets. It also subscribes the creative-tab builder to that bus and registers the instance on
 * the global Forge bus. When tab contents are built, addCreative chains the katanas, maces and
 * scythes in tier order after fixed vanilla items, then lets AddonCreativeTab add its own entries.
 */
package com.selnoro.me;

import com.selnoro.me.init.ModEnchantments;
import com.selnoro.me.init.ModItems;
import com.selnoro.me.init.ModLootModifiers;
import com.selnoro.me.init.item.DeeperDarkerItems;
import com.selnoro.me.init.item.GlobalItems;
import com.selnoro.me.init.item.MarbledCoreItems;
import com.selnoro.me.init.item.OreganizedItems;
import com.selnoro.me.init.item.TheMidnightItems;
import com.selnoro.me.init.item.TwilightForestItems;
import com.selnoro.me.util.AddonCreativeTab;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// Main mod class: initializes and registers all content for the Melee Expansion addon.
@Mod("melee_expansion")
public class MeleeExpansionMod {

	public static final String MOD_ID = "melee_expansion";

	public MeleeExpansionMod(FMLJavaModLoadingContext context) {
		// Every register call below takes this one mod bus, not the global Forge bus.
		IEventBus bus = context.getModEventBus();

		// Register loot modifiers.
		ModLootModifiers.LOOT_MODIFIERS.register(bus);

		// Register all mod items and enchantments to the mod event bus.
		ModItems.register(bus);
		// The loot modifiers, items and enchantments are all registered here, during construction,
		// before any later setup runs.
		ModEnchantments.register(bus);

		// Populate creative tab entries with the mod's weapons.
		bus.addListener(this::addCreative);

		// Register to Forge event systems.
		MinecraftForge.EVENT_BUS.register(this);

		// The per-group item sets register on the same mod bus as the core items.
		GlobalItems.register(bus);
		DeeperDarkerItems.register(bus);
		MarbledCoreItems.register(bus);
		OreganizedItems.register(bus);
		TheMidnightItems.register(bus);
		TwilightForestItems.register(bus);
	}

	private void addCreative(BuildCreativeModeTabContentsEvent event) {
		// Only this one tab is changed; events for any other tab pass through untouched.
		if (event.getTabKey() == CreativeModeTabs.f_256797_) {
			// Each putAfter anchors on the stack inserted on the line before. Wooden goes after
			// the vanilla anchor, stone after wooden, and so on up to netherite. An item must
			// already be inserted before a later line uses it as an anchor, so these lines must
			// keep their order.
			event.getEntries().putAfter(Items.f_42393_.m_7968_(), ModItems.WOODEN_KATANA.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(ModItems.WOODEN_KATANA.get().m_7968_(), ModItems.STONE_KATANA.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(ModItems.STONE_KATANA.get().m_7968_(), ModItems.IRON_KATANA.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(ModItems.IRON_KATANA.get().m_7968_(), ModItems.GOLDEN_KATANA.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(ModItems.GOLDEN_KATANA.get().m_7968_(), ModItems.DIAMOND_KATANA.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(ModItems.DIAMOND_KATANA.get().m_7968_(), ModItems.NETHERITE_KATANA.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

			// The maces continue the same run after the netherite katana, so katanas and maces
			// form one twelve-entry sequence.
			event.getEntries().putAfter(ModItems.NETHERITE_KATANA.get().m_7968_(), ModItems.WOODEN_MACE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(ModItems.WOODEN_MACE.get().m_7968_(), ModItems.STONE_MACE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(ModItems.STONE_MACE.get().m_7968_(), ModItems.IRON_MACE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(ModItems.IRON_MACE.get().m_7968_(), ModItems.GOLDEN_MACE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(ModItems.GOLDEN_MACE.get().m_7968_(), ModItems.DIAMOND_MACE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(ModItems.DIAMOND_MACE.get().m_7968_(), ModItems.NETHERITE_MACE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

			// The scythes start a second, separate run after a different vanilla anchor.
			event.getEntries().putAfter(Items.f_42396_.m_7968_(), ModItems.WOODEN_SCYTHE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(ModItems.WOODEN_SCYTHE.get().m_7968_(), ModItems.STONE_SCYTHE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(ModItems.STONE_SCYTHE.get().m_7968_(), ModItems.IRON_SCYTHE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(ModItems.IRON_SCYTHE.get().m_7968_(), ModItems.GOLDEN_SCYTHE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(ModItems.GOLDEN_SCYTHE.get().m_7968_(), ModItems.DIAMOND_SCYTHE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(ModItems.DIAMOND_SCYTHE.get().m_7968_(), ModItems.NETHERITE_SCYTHE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

			// This runs after all three chains and only for the tab matched above.
			AddonCreativeTab.fill(event);
		}
	}
}
