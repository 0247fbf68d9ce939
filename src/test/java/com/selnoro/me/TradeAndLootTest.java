/*
 * Checks the villager trades that the mod adds through VillagerTradesEvent and the loot that its
 * inject modifier adds to chest tables. trades() gives the event an empty list for each of levels
 * 1 to 5, so every level can be read back afterwards. offers() turns each listing's offer into a
 * comparable string through describe().
 */
package com.selnoro.me;

import static org.junit.jupiter.api.Assertions.*;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.fml.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TradeAndLootTest {
    @BeforeAll
    static void load() throws Exception {
        StandInLoader.load();
    }

    static Int2ObjectMap<List<VillagerTrades.ItemListing>> trades(VillagerProfession profession) {
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
        for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>());
        MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
        return trades;
    }

    static List<String> offers(List<VillagerTrades.ItemListing> listings) {
        // Each listing gets a null entity and an unseeded random. Since the assertions compare
        // exact strings, the offers must not vary with either.
        return listings.stream().map(l -> l.m_213663_(null, RandomSource.m_216327_())).map(TradeAndLootTest::describe).toList();
    }

    static String describe(MerchantOffer o) {
        return o.baseCostA() + " -> " + o.result() + " uses " + o.maxUses() + " xp " + o.xp() + " x" + o.priceMultiplier();
    }

    @Test
    void toolsmithsAndWeaponsmithsSellTheWeapons() {
        var toolsmith = trades(VillagerProfession.f_35598_);
        // The toolsmith gets a stone scythe at level 1 for 2 emeralds and a diamond scythe at
        // level 3 for 5 emeralds; levels 2, 4 and 5 stay empty.
        assertEquals(List.of("2 minecraft:emerald -> 1 melee_expansion:stone_scythe uses 12 xp 1 x0.2"), offers(toolsmith.get(1)));
        assertEquals(List.of("5 minecraft:emerald -> 1 melee_expansion:diamond_scythe uses 3 xp 10 x0.2"), offers(toolsmith.get(3)));
        assertTrue(toolsmith.get(2).isEmpty() && toolsmith.get(4).isEmpty() && toolsmith.get(5).isEmpty());
        var weaponsmith = trades(VillagerProfession.f_35599_);
        assertEquals(List.of("3 minecraft:emerald -> 1 melee_expansion:iron_mace uses 12 xp 1 x0.2",
                "4 minecraft:emerald -> 1 melee_expansion:iron_katana uses 12 xp 1 x0.2"), offers(weaponsmith.get(1)));
        assertTrue(weaponsmith.get(2).isEmpty() && weaponsmith.get(3).isEmpty());
        // A profession the mod does not handle gets no trades at any level.
        assertTrue(trades(new VillagerProfession("farmer")).values().stream().allMatch(List::isEmpty));
    }

    static List<String> loot(String table) {
        LootContext context = new LootContext(RandomSource.m_216327_());
        // Looks up the table by id through the context and turns each stack that m_230922_ returns
        // into a "count id" string.
        return context.m_278643_().m_278676_(new ResourceLocation(table)).m_230922_(context).stream().map(ItemStack::toString).toList();
    }

    @Test
    void injectLootTableAddsTheTableToMatchedLootOnly() {
        // The dungeon chest keeps its own emerald, followed by two iron katanas added by the
        // injected table. The mineshaft chest is left with only its emerald.
        assertEquals(List.of("1 minecraft:emerald", "1 melee_expansion:iron_katana", "1 melee_expansion:iron_katana"), loot("minecraft:chests/simple_dungeon"));
        assertEquals(List.of("1 minecraft:emerald"), loot("minecraft:chests/abandoned_mineshaft"));
    }
}
