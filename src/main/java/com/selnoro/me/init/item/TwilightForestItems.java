/*
 * Builds the Twilight Forest-material weapon set the same way. When
 * ModFlags.TWILIGHT_FOREST_LOADED is true, register queues a katana, scythe and mace for each of
 * four materials on a DeferredRegister in the "melee_expansion" namespace, keeps the
 * RegistryObject handles in static fields, and attaches the register to the bus; otherwise the
 * handles stay null. Knightmetal and fiery items are anonymous subclasses that append a gray
 * tooltip line keyed on the item's m_5524_ string plus ".desc". The fiery ones also send their hit
 * result through FieryHitHelper and refuse one enchantment at the enchanting table.
 */
package com.selnoro.me.init.item;

import com.selnoro.me.item.KatanaItem;
import com.selnoro.me.item.MaceItem;
import com.selnoro.me.item.ScytheItem;
import com.selnoro.me.util.ModFlags;
import com.selnoro.me.util.TierHelper;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

/**
 * Registers weapon items for Twilight Forest mod.
 * All items are conditionally registered based on ModFlags.
 */
public class TwilightForestItems {

    /**
     * A register separate from the Midnight one but in the same namespace; every name here starts
     * with "twilightforest/", so its ids differ from the "midnight/" ones.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "melee_expansion");

    // === KATANA ITEMS ===
    public static RegistryObject<Item> IRONWOOD_KATANA;
    public static RegistryObject<Item> STEELEAF_KATANA;
    public static RegistryObject<Item> KNIGHTMETAL_KATANA;
    public static RegistryObject<Item> FIERY_KATANA;

    // === SCYTHE ITEMS ===
    public static RegistryObject<Item> IRONWOOD_SCYTHE;
    public static RegistryObject<Item> STEELEAF_SCYTHE;
    public static RegistryObject<Item> KNIGHTMETAL_SCYTHE;
    public static RegistryObject<Item> FIERY_SCYTHE;

    // === MACE ITEMS ===
    public static RegistryObject<Item> IRONWOOD_MACE;
    public static RegistryObject<Item> STEELEAF_MACE;
    public static RegistryObject<Item> KNIGHTMETAL_MACE;
    public static RegistryObject<Item> FIERY_MACE;

    /**
     * As with the Midnight items, this assigns the handles and has to run once, before registry
     * events fire.
     */
    public static void register(IEventBus eventBus) {
        if (ModFlags.TWILIGHT_FOREST_LOADED) {
            // Ironwood's katana is the only katana in either file passing 2 instead of 3 as its
            // int argument.
            IRONWOOD_KATANA = ITEMS.register("twilightforest/ironwood_katana",
                    () -> new KatanaItem(TierHelper.getTier("twilightforest", "ironwood"), 2, -2.6f, new Item.Properties()));
            IRONWOOD_SCYTHE = ITEMS.register("twilightforest/ironwood_scythe",
                    () -> new ScytheItem(TierHelper.getTier("twilightforest", "ironwood"), 6, -3.3f, new Item.Properties()));
            IRONWOOD_MACE = ITEMS.register("twilightforest/ironwood_mace",
                    () -> new MaceItem(TierHelper.getTier("twilightforest", "ironwood"), 5, -3.2f, 1.0f, new Item.Properties()));

            STEELEAF_KATANA = ITEMS.register("twilightforest/steeleaf_katana",
                    () -> new KatanaItem(TierHelper.getTier("twilightforest", "steeleaf"), 3, -2.6f, new Item.Properties()));
            STEELEAF_SCYTHE = ITEMS.register("twilightforest/steeleaf_scythe",
                    () -> new ScytheItem(TierHelper.getTier("twilightforest", "steeleaf"), 6, -3.2f, new Item.Properties()));
            STEELEAF_MACE = ITEMS.register("twilightforest/steeleaf_mace",
                    () -> new MaceItem(TierHelper.getTier("twilightforest", "steeleaf"), 5, -3.1f, 1.2f, new Item.Properties()));

            // The anonymous subclass is created inside the supplier, so the registered object is a
            // distinct class that otherwise inherits all of KatanaItem's behaviour.
            KNIGHTMETAL_KATANA = ITEMS.register("twilightforest/knightmetal_katana",
                    () -> new KatanaItem(TierHelper.getTier("twilightforest", "knightmetal"), 3, -2.6f, new Item.Properties()) {
                        @Override
                        @OnlyIn(Dist.CLIENT)
                        public void m_7373_(@NotNull ItemStack stack, Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
                            // Calling super first keeps any lines the base item adds, so the
                            // description line always lands at the end of the list.
                            super.m_7373_(stack, level, tooltip, flag);
                            // The key is built by appending ".desc" to m_5524_; for an item whose
                            // m_5524_ returns "item.a.b", the key is "item.a.b.desc".
                            tooltip.add(Component.m_237115_(this.m_5524_() + ".desc").m_130940_(ChatFormatting.GRAY));
                        }
                    });
            // Same tooltip override as the knightmetal katana; the three knightmetal classes
            // differ only in base class and numbers.
            KNIGHTMETAL_SCYTHE = ITEMS.register("twilightforest/knightmetal_scythe",
                    () -> new ScytheItem(TierHelper.getTier("twilightforest", "knightmetal"), 6, -3.2f, new Item.Properties()) {
                        @Override
                        @OnlyIn(Dist.CLIENT)
                        public void m_7373_(@NotNull ItemStack stack, Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
                            super.m_7373_(stack, level, tooltip, flag);
                            tooltip.add(Component.m_237115_(this.m_5524_() + ".desc").m_130940_(ChatFormatting.GRAY));
                        }
                    });
            KNIGHTMETAL_MACE = ITEMS.register("twilightforest/knightmetal_mace",
                    () -> new MaceItem(TierHelper.getTier("twilightforest", "knightmetal"), 5, -3.2f, 1.3f, new Item.Properties()) {
                        @Override
                        @OnlyIn(Dist.CLIENT)
                        public void m_7373_(@NotNull ItemStack stack, Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
                            super.m_7373_(stack, level, tooltip, flag);
                            tooltip.add(Component.m_237115_(this.m_5524_() + ".desc").m_130940_(ChatFormatting.GRAY));
                        }
                    });

            // This properties chain adds m_41486_ and Rarity.UNCOMMON, which the ironwood,
            // steeleaf and knightmetal items lack.
            FIERY_KATANA = ITEMS.register("twilightforest/fiery_katana",
                    () -> new KatanaItem(TierHelper.getTier("twilightforest", "fiery"), 3, -2.6f, new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON)) {
                        @Override
                        public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
                            // The superclass hit logic runs first and unconditionally; its boolean
                            // then decides whether FieryHitHelper adds its effect.
                            boolean result = super.m_7579_(stack, target, attacker);
                            return FieryHitHelper.apply(result, target);
                        }
                        @Override
                        public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
                            // Short-circuits: for f_44981_ the answer is false without asking the
                            // superclass; for any other enchantment the superclass decides.
                            return enchantment != Enchantments.f_44981_ && super.canApplyAtEnchantingTable(stack, enchantment);
                        }
                        @Override
                        @OnlyIn(Dist.CLIENT)
                        public void m_7373_(@NotNull ItemStack stack, Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
                            super.m_7373_(stack, level, tooltip, flag);
                            tooltip.add(Component.m_237115_(this.m_5524_() + ".desc").m_130940_(ChatFormatting.GRAY));
                        }
                    });
            // Same three overrides as the fiery katana, with 5 and -3.1f passed to ScytheItem.
            FIERY_SCYTHE = ITEMS.register("twilightforest/fiery_scythe",
                    () -> new ScytheItem(TierHelper.getTier("twilightforest", "fiery"), 5, -3.1f, new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON)) {
                        @Override
                        public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
                            boolean result = super.m_7579_(stack, target, attacker);
                            return FieryHitHelper.apply(result, target);
                        }
                        @Override
                        public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
                            return enchantment != Enchantments.f_44981_ && super.canApplyAtEnchantingTable(stack, enchantment);
                        }
                        @Override
                        @OnlyIn(Dist.CLIENT)
                        public void m_7373_(@NotNull ItemStack stack, Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
                            super.m_7373_(stack, level, tooltip, flag);
                            tooltip.add(Component.m_237115_(this.m_5524_() + ".desc").m_130940_(ChatFormatting.GRAY));
                        }
                    });
            // Same three overrides again, with the mace's extra float at 1.2f, below knightmetal's
            // 1.3f.
            FIERY_MACE = ITEMS.register("twilightforest/fiery_mace",
                    () -> new MaceItem(TierHelper.getTier("twilightforest", "fiery"), 5, -3.1f, 1.2f, new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON)) {
                        @Override
                        public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
                            boolean result = super.m_7579_(stack, target, attacker);
                            return FieryHitHelper.apply(result, target);
                        }
                        @Override
                        public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
                            return enchantment != Enchantments.f_44981_ && super.canApplyAtEnchantingTable(stack, enchantment);
                        }
                        @Override
                        @OnlyIn(Dist.CLIENT)
                        public void m_7373_(@NotNull ItemStack stack, Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
                            super.m_7373_(stack, level, tooltip, flag);
                            tooltip.add(Component.m_237115_(this.m_5524_() + ".desc").m_130940_(ChatFormatting.GRAY));
                        }
                    });

            // Reached only inside the flag check, after all twelve entries are queued.
            ITEMS.register(eventBus);
        }
    }

    /**
     * Shared on-hit logic for the fiery weapons: sets the target on fire
     * server-side and spawns flame particles client-side.
     */
    public static class FieryHitHelper {
        /**
         * When the superclass reported no hit, this returns false and does nothing else; otherwise
         * it always returns true, whichever branch below runs.
         */
        public static boolean apply(boolean result, LivingEntity target) {
            if (!result) return false;
            // The level's f_46443_ flag splits the two branches, so one call never does both. When
            // the flag is false, a target whose m_20147_ is also false gets m_20254_(15). When it
            // is true, only the particle loop runs.
            if (!target.m_9236_().f_46443_ && !target.m_20147_()) {
                target.m_20254_(15);
            }
            if (target.m_9236_().f_46443_) {
                spawnParticles(target);
            }
            return true;
        }

        private static void spawnParticles(LivingEntity target) {
            // Twenty particles per successful hit, each at a fresh position drawn from the level's
            // m_213780_ source.
            for (int i = 0; i < 20; i++) {
                // Horizontal offset is draw*width*2 - width. With width 0.6 and a draw of 0.25
                // that gives 0.3 - 0.6 = -0.3, so draws from 0 to 1 spread points up to one width
                // either side of m_20185_; the z line below does the same around m_20189_.
                double px = target.m_20185_() + target.m_9236_().m_213780_().m_188500_() * target.m_20205_() * 2 - target.m_20205_();
                // Vertical offset is draw*height above m_20186_; with height 1.8 and a draw of
                // 0.5, the particle sits 0.9 above.
                double py = target.m_20186_() + target.m_9236_().m_213780_().m_188500_() * target.m_20206_();
                double pz = target.m_20189_() + target.m_9236_().m_213780_().m_188500_() * target.m_20205_() * 2 - target.m_20205_();
                // The last three arguments, all 0.02, are passed unchanged for every particle.
                target.m_9236_().m_7106_(ParticleTypes.f_123744_, px, py, pz, 0.02, 0.02, 0.02);
            }
        }
    }
}
