package com.selnoro.me.init;

import com.selnoro.me.item.ScytheItem;

import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Scythe enchantments apply to any item that is a ScytheItem instance, subclasses included.
 */
public class ModEnchantmentCategory {

    // Register the scythe enchantment category - applies to scythe items
    public static final EnchantmentCategory SCYTHE = EnchantmentCategory.create("scythe", item -> item instanceof ScytheItem);

}
