package com.selnoro.me.events;

import com.selnoro.me.init.ModItems;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Adds custom trades to vanilla villagers for Melee Expansion weapons.
@Mod.EventBusSubscriber
public class VillagerTradeEvents {

	// Register trade offers for the mod's weapons.
	@SubscribeEvent
	public static void addTrades(VillagerTradesEvent event) {
		// Add scythe trades.
		if (event.getType() == VillagerProfession.f_35598_) {
			// The trade map is keyed by villager level; key 1 is the first level.
			List<VillagerTrades.ItemListing> trades = event.getTrades().get(1);
			// Arguments after the two stacks: 12 max uses, 1 villager XP per trade, 0.2 price
			// multiplier. The lambda ignores trader and random, so every offer is identical.
			trades.add((trader, random) -> new MerchantOffer(
					new ItemStack(Items.f_42616_, 2), // Cost 2 emeralds for a stone scythe.
					new ItemStack(ModItems.STONE_SCYTHE.get(), 1), // Selling stone scythe.
					12,
					1,
					0.2f
			));

			// The level 3 offer allows only 3 uses but gives 10 XP per trade.
			List<VillagerTrades.ItemListing> journeymanTrades = event.getTrades().get(3);
			journeymanTrades.add((trader, random) -> new MerchantOffer(
					new ItemStack(Items.f_42616_, 5), // Cost 5 emeralds for a diamond scythe.
					new ItemStack(ModItems.DIAMOND_SCYTHE.get(), 1), // Selling diamond scythe.
					3,
					10,
					0.2f
			));
		}

		// Add mace and katana trades.
		if (event.getType() == VillagerProfession.f_35599_) {
			// This profession gets two level-1 trades with the same 12 uses, 1 XP and 0.2
			// multiplier.
			List<VillagerTrades.ItemListing> trades = event.getTrades().get(1);
			trades.add((trader, random) -> new MerchantOffer(
					new ItemStack(Items.f_42616_, 3), // Cost 3 emeralds for an iron mace.
					new ItemStack(ModItems.IRON_MACE.get(), 1), // Selling iron mace.
					12,
					1,
					0.2f
			));
			// The katana costs one emerald more than the mace.
			trades.add((trader, random) -> new MerchantOffer(
					new ItemStack(Items.f_42616_, 4), // Cost 4 emeralds for the Iron Katana.
					new ItemStack(ModItems.IRON_KATANA.get(), 1), // Selling Iron Katana.
					12,
					1,
					0.2f
			));
		}
	}
}
