/*
 * Spawns a wither skeleton, a zombified piglin and a piglin through finalizeSpawn and checks the
 * main-hand item each one receives. Where a single outcome is expected, CombatTest.fixed pins the
 * roll. spawn() also accepts null to keep the mob's own random, which the statistical piglin test
 * relies on.
 */
package com.selnoro.me;

import static org.junit.jupiter.api.Assertions.*;

import com.selnoro.me.init.ModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.StandInLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SpawnWeaponsTest {
    @BeforeAll
    static void load() throws Exception { StandInLoader.load(); }

    // Spawns the mob (with its own random, or one whose floats are all `roll`) and returns its main hand item. The mob is
    // passed as an Object: a Mob parameter would make the verifier load the mob classes before the loader's Mixin step.
    private static Item spawn(Object entity, Float roll) {
        Mob mob = (Mob) entity;
        if (roll != null) mob.f_19796_ = CombatTest.fixed(roll);
        mob.finalizeSpawn(new DifficultyInstance());
        return mob.m_6844_(EquipmentSlot.MAINHAND).m_41720_();
    }

    @Test
    void witherSkeletonGetsStoneKatanaBelowAQuarter() {
        // A roll of 0.2 gives the stone katana and 0.3 keeps Items.f_42425_, so the switch point
        // lies between those two values.
        assertEquals(ModItems.STONE_KATANA.get(), spawn(new WitherSkeleton(new ServerLevel()), 0.2F));
        assertEquals(Items.f_42425_, spawn(new WitherSkeleton(new ServerLevel()), 0.3F));
    }

    @Test
    void zombifiedPiglinGetsGoldenMaceBelowAHalf() {
        // A roll of 0.4 gives the golden mace and 0.6 keeps Items.f_42430_.
        assertEquals(ModItems.GOLDEN_MACE.get(), spawn(new ZombifiedPiglin(new ServerLevel()), 0.4F));
        assertEquals(Items.f_42430_, spawn(new ZombifiedPiglin(new ServerLevel()), 0.6F));
    }

    @Test
    void piglinsGetGoldenMaceInPlaceOfHalfTheirGoldenSwords() {
        int crossbows = 0, swords = 0, maces = 0;
        // 2000 spawns with the mobs' own random. The tolerances accept crossbows within 200 of
        // 1000, and golden swords and maces within 300 of each other, so an even split between
        // those two passes.
        for (int i = 0; i < 2000; i++) {
            Item item = spawn(new Piglin(new ServerLevel()), null);
            if (item == Items.f_42717_) crossbows++;
            else if (item == Items.f_42430_) swords++;
            else if (item == ModItems.GOLDEN_MACE.get()) maces++;
        }
        assertEquals(2000, crossbows + swords + maces, "only crossbows, golden swords and golden maces");
        assertTrue(Math.abs(crossbows - 1000) < 200, "crossbows: " + crossbows);
        assertTrue(Math.abs(maces - swords) < 300, "maces: " + maces + ", golden swords: " + swords);
    }
}
