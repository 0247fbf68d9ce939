/*
 * Checks what StandInLoader.load() registers and how it is laid out. That covers the base katana,
 * scythe and mace in six tiers, the reaper and impact enchantments, the loot modifier serializer,
 * the combat creative tab order, and the compat weapons with their damage and repair rules. ids()
 * builds the six registry ids for one weapon kind in TIERS order, which the tab test also uses as
 * the expected order.
 */
package com.selnoro.me;

import static org.junit.jupiter.api.Assertions.*;

import com.selnoro.me.init.ModTags;
import com.selnoro.me.init.item.DeeperDarkerItems;
import com.selnoro.me.init.item.MarbledCoreItems;
import com.selnoro.me.init.item.OreganizedItems;
import com.selnoro.me.init.item.TheMidnightItems;
import com.selnoro.me.init.item.TwilightForestItems;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    static final List<String> TIERS = List.of("wooden", "stone", "iron", "golden", "diamond", "netherite");

    @BeforeAll
    static void load() throws Exception {
        // Twilight Forest registers its ironwood tier before the mod's items are made.
        TierSortingRegistry.registerTier(new Tier() {
            public int m_6609_() { return 512; }
            public float m_6631_() { return 5.0F; }
        }, new ResourceLocation("twilightforest:ironwood"), List.of(), List.of());
        StandInLoader.load();
    }

    static List<String> ids(String kind) {
        return TIERS.stream().map(t -> "melee_expansion:" + t + "_" + kind).toList();
    }

    static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    @Test
    void loadingRegistersTheBaseWeaponsEnchantmentsAndLootModifier() {
        Stream.of("katana", "scythe", "mace").flatMap(k -> ids(k).stream()).forEach(id -> assertNotNull(item(id), id));
        assertNotNull(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("melee_expansion:reaper")));
        assertNotNull(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("melee_expansion:impact")));
        assertNotNull(ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation("melee_expansion:inject_loot_table")));
    }

    @Test
    void combatTabPutsTheWeaponsAfterTheVanillaOnesThenTheCompatWeapons() {
        // A stack's toString is "count id", plus any enchantments in braces. That is why the
        // expected ids get a "1 " prefix.
        List<String> tab = StandInLoader.buildCombatTab().stream().map(ItemStack::toString).toList();
        List<String> expected = new ArrayList<>(List.of("minecraft:stone_sword", "minecraft:golden_sword", "minecraft:netherite_sword"));
        expected.addAll(ids("katana"));
        expected.addAll(ids("mace"));
        expected.add("minecraft:netherite_axe");
        expected.addAll(ids("scythe"));
        expected.replaceAll(id -> "1 " + id);
        // Base weapons follow the vanilla ones: katanas and maces after the netherite sword,
        // scythes after the netherite axe. The compat weapons come next, starting with the
        // resonarium katana and ending with the fiery scythe, and some of them appear already
        // enchanted.
        assertEquals(expected, tab.subList(0, expected.size()));
        assertEquals("1 melee_expansion:deeperdarker/resonarium_katana", tab.get(expected.size()));
        assertTrue(tab.contains("1 melee_expansion:twilightforest/ironwood_katana {minecraft:sharpness=1}"));
        assertTrue(tab.contains("1 melee_expansion:twilightforest/steeleaf_mace {minecraft:looting=2}"));
        assertEquals("1 melee_expansion:twilightforest/fiery_scythe", tab.get(tab.size() - 1));
    }

    static double attackDamage(Item item) {
        // Takes the amount of the first f_22281_ main-hand modifier. The item must have at least
        // one such modifier for next() to succeed.
        return item.m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_).iterator().next().m_22218_();
    }

    @Test
    void compatWeaponsRegisterUnderTheirModWithTheirTierAndRepairRules() {
        for (String mod : List.of("deeperdarker/warden", "mcore/titanium", "oreganized/electrum", "midnight/tenebrum", "twilightforest/knightmetal", "global/copper")) {
            // Each compat material must register all three kinds under
            // melee_expansion:<mod>/<material>_<kind>.
            for (String kind : List.of("katana", "scythe", "mace")) assertNotNull(item("melee_expansion:" + mod + "_" + kind), mod + kind);
        }
        assertEquals(2 + 5.0, attackDamage(TwilightForestItems.IRONWOOD_KATANA.get()));
        assertEquals(3 + 2.0, attackDamage(TheMidnightItems.SHADOWROOT_KATANA.get()));

        // Repair is matched by registry id. A fresh item fails until it is registered as
        // deeperdarker:resonarium; after that it repairs the resonarium katana but not the warden
        // mace. Items.f_42616_ never repairs the katana.
        ItemStack resonarium = new ItemStack(new Item(new Item.Properties()));
        ItemStack katana = new ItemStack(DeeperDarkerItems.RESONARIUM_KATANA.get());
        assertFalse(katana.m_41720_().m_6832_(katana, resonarium));
        ForgeRegistries.ITEMS.register(new ResourceLocation("deeperdarker:resonarium"), resonarium.m_41720_());
        assertTrue(katana.m_41720_().m_6832_(katana, resonarium));
        assertFalse(DeeperDarkerItems.WARDEN_MACE.get().m_6832_(katana, resonarium));
        assertFalse(katana.m_41720_().m_6832_(katana, new ItemStack(Items.f_42616_)));

        Item steel = new Item(new Item.Properties());
        // Putting an item into ModTags.STEEL_INGOT makes the steel scythe's check accept it, while
        // the titanium scythe and the electrum mace still refuse it.
        ModTags.STEEL_INGOT.values.add(steel);
        assertTrue(MarbledCoreItems.STEEL_SCYTHE.get().m_6832_(katana, new ItemStack(steel)));
        assertFalse(MarbledCoreItems.TITANIUM_SCYTHE.get().m_6832_(katana, new ItemStack(steel)));
        assertFalse(OreganizedItems.ELECTRUM_MACE.get().m_6832_(katana, new ItemStack(steel)));
    }
}
