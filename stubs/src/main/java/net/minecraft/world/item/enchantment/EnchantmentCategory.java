// Stand-in for Minecraft 1.20.1's EnchantmentCategory, with Forge's create.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public final class EnchantmentCategory {
    public static final EnchantmentCategory WEAPON = new EnchantmentCategory(item -> item instanceof SwordItem);
    public static final EnchantmentCategory BREAKABLE = new EnchantmentCategory(item -> item.maxDamage > 0);
    private final Predicate<Item> predicate;

    private EnchantmentCategory(Predicate<Item> predicate) {
        this.predicate = predicate;
    }

    /**
     * The name is ignored here; Forge adds a new enum constant under it.
     */
    public static EnchantmentCategory create(String name, Predicate<Item> predicate) {
        return new EnchantmentCategory(predicate);
    }

    public boolean m_7454_(Item item) { // canEnchant
        return predicate.test(item);
    }
}
