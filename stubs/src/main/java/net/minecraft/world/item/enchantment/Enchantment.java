// Stand-in for Minecraft 1.20.1's Enchantment: rarity, category, costs and compatibility.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantment {
    private final Rarity rarity;
    public final EnchantmentCategory f_44672_; // category

    /**
     * The slots are dropped here; the game keeps them for getSlotItems.
     */
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.rarity = rarity;
        this.f_44672_ = category;
    }

    public Rarity m_44699_() { return rarity; } // getRarity

    public int m_6183_(int level) { return 1 + level * 10; } // getMinCost

    public int m_6175_(int level) { return m_6183_(level) + 5; } // getMaxCost

    protected boolean m_5975_(Enchantment other) { return this != other; } // checkCompatibility

    public final boolean m_44695_(Enchantment other) { // isCompatibleWith
        return m_5975_(other) && other.m_5975_(this);
    }

    public boolean m_6081_(ItemStack stack) { // canEnchant
        return f_44672_.m_7454_(stack.m_41720_());
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) { // Forge: what the enchanting table asks
        return stack.m_41720_().canApplyAtEnchantingTable(stack, this);
    }

    @Override
    public String toString() {
        return String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(this));
    }

    /**
     * The game's enum also has VERY_RARE and a weight for each rarity.
     */
    public enum Rarity {
        COMMON, UNCOMMON, RARE
    }
}
