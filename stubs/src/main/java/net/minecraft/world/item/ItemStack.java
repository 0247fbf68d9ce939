// Stand-in for Minecraft 1.20.1's ItemStack: an item, a count, damage and enchantments.
package net.minecraft.world.item;

import com.google.common.collect.Multimap;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    public static final DecimalFormat f_41584_ = new DecimalFormat("#.##"); // ATTRIBUTE_MODIFIER_FORMAT
    private final Item item;
    public int count;
    public int damage;
    public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return item; } // getItem

    public boolean m_41619_() { return item == null || count <= 0; } // isEmpty

    public boolean m_150930_(Item other) { return item == other; } // is

    public boolean m_204117_(TagKey<Item> tag) { return tag.values.contains(item); } // is

    public void m_41774_(int amount) { count -= amount; } // shrink

    /**
     * Takes amount without capping it at count, unlike Minecraft, which splits off at most the
     * stack's count.
     */
    public ItemStack m_41620_(int amount) { // split
        ItemStack part = new ItemStack(item, amount);
        part.damage = damage;
        part.enchantments.putAll(enchantments);
        m_41774_(amount);
        return part;
    }

    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) { // getAttributeModifiers
        return item.m_7167_(slot);
    }

    public void m_41663_(Enchantment enchantment, int level) { // enchant
        enchantments.put(enchantment, level);
    }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) { // hurtAndBreak
        // Unbreaking and creative mode are ignored here; in Minecraft, Unbreaking can skip wear
        // and creative players take none.
        if (item.maxDamage <= 0) return;
        damage += amount;
        if (damage >= item.maxDamage) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    @Override
    public String toString() {
        return count + " " + item + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
