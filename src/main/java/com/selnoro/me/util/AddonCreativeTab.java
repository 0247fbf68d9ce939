/*
 * Fills a creative tab with katanas, maces and scythes from compatibility item holders, adding
 * each mod's group only when ModFlags reports that mod as loaded. Plain entries go through the
 * two-argument accept, which adds the item directly. Entries that need preset enchantments go
 * through the varargs overload, which builds an ItemStack, applies each enchantment and adds the
 * stack. Both skip holders that are null or not present, so a group whose items were never
 * registered adds nothing instead of failing.
 */
package com.selnoro.me.util;

import com.selnoro.me.init.item.DeeperDarkerItems;
import com.selnoro.me.init.item.MarbledCoreItems;
import com.selnoro.me.init.item.OreganizedItems;
import com.selnoro.me.init.item.TheMidnightItems;
import com.selnoro.me.init.item.TwilightForestItems;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.RegistryObject;

public class AddonCreativeTab {

    /**
     * Each flag block is checked on its own, so any mix of loaded mods adds just the matching
     * groups. With none loaded, the output receives nothing.
     */
    public static void fill(CreativeModeTab.Output output) {

        if (ModFlags.DEEPER_AND_DARKER_LOADED) {
            accept(output, DeeperDarkerItems.RESONARIUM_KATANA);
            accept(output, DeeperDarkerItems.RESONARIUM_MACE);
            accept(output, DeeperDarkerItems.RESONARIUM_SCYTHE);
            accept(output, DeeperDarkerItems.WARDEN_KATANA);
            accept(output, DeeperDarkerItems.WARDEN_MACE);
            accept(output, DeeperDarkerItems.WARDEN_SCYTHE);
        }
        if (ModFlags.MARBLED_CORE_LOADED) {
            accept(output, MarbledCoreItems.STEEL_KATANA);
            accept(output, MarbledCoreItems.STEEL_MACE);
            accept(output, MarbledCoreItems.STEEL_SCYTHE);

            accept(output, MarbledCoreItems.TITANIUM_KATANA);
            accept(output, MarbledCoreItems.TITANIUM_MACE);
            accept(output, MarbledCoreItems.TITANIUM_SCYTHE);
        }
        if (ModFlags.OREGANIZED_LOADED) {
            accept(output, OreganizedItems.ELECTRUM_KATANA);
            accept(output, OreganizedItems.ELECTRUM_MACE);
            accept(output, OreganizedItems.ELECTRUM_SCYTHE);
        }
        if (ModFlags.THE_MIDNIGHT_LOADED) {
            accept(output, TheMidnightItems.SHADOWROOT_KATANA);
            accept(output, TheMidnightItems.SHADOWROOT_MACE);
            accept(output, TheMidnightItems.SHADOWROOT_SCYTHE);

            accept(output, TheMidnightItems.NIGHTSTONE_KATANA);
            accept(output, TheMidnightItems.NIGHTSTONE_MACE);
            accept(output, TheMidnightItems.NIGHTSTONE_SCYTHE);

            accept(output, TheMidnightItems.EBONITE_KATANA);
            accept(output, TheMidnightItems.EBONITE_MACE);
            accept(output, TheMidnightItems.EBONITE_SCYTHE);

            accept(output, TheMidnightItems.NAGRILITE_KATANA);
            accept(output, TheMidnightItems.NAGRILITE_MACE);
            accept(output, TheMidnightItems.NAGRILITE_SCYTHE);

            accept(output, TheMidnightItems.TENEBRUM_KATANA);
            accept(output, TheMidnightItems.TENEBRUM_MACE);
            accept(output, TheMidnightItems.TENEBRUM_SCYTHE);
        }
        if (ModFlags.TWILIGHT_FOREST_LOADED) {
            // Only the ironwood and steeleaf sets carry preset enchantments. For example, each
            // steeleaf entry gets Enchantments.f_44982_ at level 2, applied to a new stack built
            // for that item.
            accept(output, TwilightForestItems.IRONWOOD_KATANA, new EnchantmentInstance(Enchantments.f_44977_, 1));
            accept(output, TwilightForestItems.IRONWOOD_MACE, new EnchantmentInstance(Enchantments.f_44986_, 1));
            accept(output, TwilightForestItems.IRONWOOD_SCYTHE, new EnchantmentInstance(Enchantments.f_44986_, 1));

            accept(output, TwilightForestItems.STEELEAF_KATANA, new EnchantmentInstance(Enchantments.f_44982_, 2));
            accept(output, TwilightForestItems.STEELEAF_MACE, new EnchantmentInstance(Enchantments.f_44982_, 2));
            accept(output, TwilightForestItems.STEELEAF_SCYTHE, new EnchantmentInstance(Enchantments.f_44982_, 2));

            accept(output, TwilightForestItems.KNIGHTMETAL_KATANA);
            accept(output, TwilightForestItems.KNIGHTMETAL_MACE);
            accept(output, TwilightForestItems.KNIGHTMETAL_SCYTHE);

            accept(output, TwilightForestItems.FIERY_KATANA);
            accept(output, TwilightForestItems.FIERY_MACE);
            accept(output, TwilightForestItems.FIERY_SCYTHE);
        }
    }

    /**
     * Java picks this overload for calls with no enchantments, because a fixed-arity match is
     * preferred over the varargs one.
     */
    private static void accept(CreativeModeTab.Output output, RegistryObject<? extends Item> item) {
        // The null test comes before isPresent, so a missing holder is skipped rather than
        // throwing, and get is reached only once a value is present.
        if (item != null && item.isPresent()) {
            output.m_246326_(item.get());
        }
    }

    private static void accept(CreativeModeTab.Output output, RegistryObject<? extends Item> item, EnchantmentInstance... enchantments) {
        if (item != null && item.isPresent()) {
            ItemStack stack = new ItemStack(item.get());

            // Each instance supplies its two fields as the enchantment and its level. An empty
            // varargs array leaves the stack without enchantments.
            for (EnchantmentInstance enchant : enchantments) {
                stack.m_41663_(enchant.f_44947_, enchant.f_44948_);
            }

            output.m_246342_(stack);
        }
    }
}
