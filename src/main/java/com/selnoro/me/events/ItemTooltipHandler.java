package com.selnoro.me.events;

import com.selnoro.me.item.MaceItem;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Handles custom item tooltip modifications for mace weapons.
@Mod.EventBusSubscriber
public class ItemTooltipHandler {

	// Called when an ItemStack tooltip is being built; injects mace attack knockback description.
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onItemTooltip(ItemTooltipEvent event) {
		// HIGHEST priority lets the knockback line be replaced before any lower-priority listener
		// reads or edits the tooltip.
		maceTooltip(event);
	}

	// Replace the standard knockback increase for maces with a mace-specific tooltip entry.
	private static void maceTooltip(ItemTooltipEvent event) {
		ItemStack stack = event.getItemStack();
		List<Component> tooltip = event.getToolTip();

		// Only run for mace items.
		if (!(stack.m_41720_() instanceof MaceItem)) {
			return;
		}

		// These stay null and zero unless a modifier with BASE_ATTACK_KNOCKBACK_UUID exists, in
		// which case the tooltip is left unchanged.
		AttributeModifier knockbackModifier = null;
		Attribute knockbackAttribute = null;
		double knockback = 0.0;

		// Search the main-hand attribute modifiers for our mace-specific knockback modifier UUID.
		Multimap<Attribute, AttributeModifier> modifiers = stack.m_41638_(EquipmentSlot.MAINHAND);
		// Only the first modifier carrying that UUID is used; the loop stops there.
		for (Map.Entry<Attribute, AttributeModifier> entry : modifiers.entries()) {
			AttributeModifier modifier = entry.getValue();

			if (modifier.m_22209_().equals(MaceItem.BASE_ATTACK_KNOCKBACK_UUID)) {
				knockbackModifier = modifier;
				knockbackAttribute = entry.getKey();
				knockback = modifier.m_22218_();
				break;
			}
		}

		// If we found the mace knockback modifier, replace the generic attack knockback description with a custom one.
		if (knockbackModifier != null && knockbackAttribute != null) {
			// At most one line is replaced: the first "attribute.modifier" line whose arguments
			// include the generic attack_knockback name. The method returns immediately after
			// that.
			for (int i = 0; i < tooltip.size(); i++) {
				Component component = tooltip.get(i);

				// Find tooltip entries related to item attribute modifiers.
				if ((component.m_214077_() instanceof TranslatableContents contents) && contents.m_237508_().startsWith("attribute.modifier")) {
					for (Object o : contents.m_237523_()) {
						if (o instanceof Component arg) {

							// Locate the existing knockback entry and replace it with a mace-specific tooltip line.
							if (arg.m_214077_() instanceof TranslatableContents subContents && subContents.m_237508_().equals("attribute.name.generic.attack_knockback")) {
								// Switches to the "attribute.modifier.equals." key form built from
								// the modifier. The line keeps the leading space component and is
								// colored DARK_GREEN.
								tooltip.set(i, CommonComponents.m_264333_().m_7220_(Component.m_237110_("attribute.modifier.equals." + knockbackModifier.m_22217_().m_22235_(), ItemStack.f_41584_.format(knockback), Component.m_237115_(knockbackAttribute.m_22087_())).m_130940_(ChatFormatting.DARK_GREEN)));
								return;
							}
						}
					}
				}
			}
		}
	}
}
