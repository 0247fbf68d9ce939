package com.selnoro.me.events;

import com.selnoro.me.init.ModEnchantments;

import java.util.Collection;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Handles mob death drops when the player holds a weapon with the Reaper enchantment.
@Mod.EventBusSubscriber
public class LivingDropsHandler {

	// Called when a living entity is about to drop loot; moves the drops into the player's inventory.
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onLivingDrops(LivingDropsEvent event) {
		// Only apply the effect when the damage source was caused by a player with a Reaper-enchanted main-hand item.
		if (event.getSource().m_7639_() instanceof Player player) {
			// Only the main-hand stack counts. A Reaper level of zero or less leaves the drops
			// untouched.
			ItemStack held = player.m_21205_();
			if (EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.REAPER.get(), held) <= 0) {
				return;
			}

			// LOWEST priority means other listeners have already added or removed drops before
			// they are moved here.
			Collection<ItemEntity> drops = event.getDrops();
			// The collection is cleared only after this loop; removing entries inside it would
			// modify the collection being iterated.
			for (ItemEntity drop : drops) {
				ItemStack stack = drop.m_32055_();
				// Put the item directly into the player's inventory, dropping any overflow at the player.
				if (!player.m_150109_().m_36054_(stack)) {
					player.m_36176_(stack, false);
				}
			}

			// Clear the drops so that they are not also spawned in the world.
			drops.clear();
		}
	}
}
