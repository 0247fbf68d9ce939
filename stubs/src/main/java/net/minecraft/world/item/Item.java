// Stand-in for Minecraft 1.20.1's Item, with the Forge IForgeItem hooks the mod overrides.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF"); // BASE_ATTACK_DAMAGE_UUID
    protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3"); // BASE_ATTACK_SPEED_UUID
    public final int maxDamage;

    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
    }

    @Override
    public Item m_5456_() { return this; }

    /**
     * Derived only from durability here, with no stacksTo; Minecraft keeps a set maximum, 64 by
     * default and 1 once durability is set.
     */
    public int maxStackSize() { return maxDamage > 0 ? 1 : 64; }

    public ItemStack m_7968_() { return new ItemStack(this); } // getDefaultInstance

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; } // hurtEnemy

    public boolean m_6832_(ItemStack toRepair, ItemStack repair) { return false; } // isValidRepairItem

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { } // appendHoverText

    public String m_5524_() { // getDescriptionId
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.namespace() + "." + id.path().replace('/', '.');
    }

    public float m_8102_(ItemStack stack, BlockState state) { return 1.0F; } // getDestroySpeed

    public boolean m_8096_(BlockState state) { return false; } // isCorrectToolForDrops

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { // getDefaultAttributeModifiers
        return ImmutableMultimap.of();
    }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; } // useOn

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.f_44672_.m_7454_(stack.m_41720_());
    }

    /**
     * Always false here; Forge's default gives true for axes, which disable shields.
     */
    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) {
        return false;
    }

    @Override
    public String toString() {
        // Prints namespace and path; Minecraft's Item.toString gives only the path.
        return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
    }

    public static class Properties {
        int maxDamage;

        /**
         * Sets no flag; in Minecraft, a fire-resistant item's dropped entity survives fire and
         * lava.
         */
        public Properties m_41486_() { // fireResistant: nothing here burns
            return this;
        }

        public Properties m_41503_(int durability) {
            maxDamage = durability;
            return this;
        }

        public Properties m_41499_(int durability) { // defaultDurability
            return maxDamage == 0 ? m_41503_(durability) : this;
        }

        public Properties m_41497_(Rarity rarity) { // rarity: only the name's colour
            return this;
        }
    }
}
