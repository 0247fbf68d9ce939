/*
 * Drives the scythe's use-on-block harvesting, the reaper enchantment and the Twilight Forest
 * compat weapons against levels that record sounds, particles and spawned entities. harvest() sets
 * CROP at POS to a given age and calls the held item's m_6225_ there. items() and dropped() turn
 * stacks into "count name" strings, so results compare as plain lists. fullInventory() fills all
 * 36 slots, so the tests can force the path where items land in the world instead of the
 * inventory.
 */
package com.selnoro.me;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnoro.me.init.ModEnchantments;
import com.selnoro.me.init.ModItems;
import com.selnoro.me.init.item.TwilightForestItems;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HarvestTest {
    static final BlockPos POS = new BlockPos(1, 64, 1);
    static final Item SEEDS = new Item(new Item.Properties()), WHEAT = new Item(new Item.Properties());
    static final CropBlock CROP = new CropBlock(SEEDS, new ItemStack(WHEAT), new ItemStack(SEEDS, 3));

    @BeforeAll
    static void load() throws Exception {
        StandInLoader.load();
    }

    static InteractionResult harvest(Level level, Player player, ItemStack scythe, int age) {
        level.m_46597_(POS, CROP.m_52289_(age));
        // The item is taken from the stack itself, so the same helper works for any scythe stack,
        // enchanted or not.
        return scythe.m_41720_().m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, scythe, POS));
    }

    static List<String> items(Stream<ItemStack> stacks) {
        // Null stacks and stacks where m_41619_ holds are skipped, so empty inventory slots vanish
        // from the list. WHEAT and SEEDS get short names, and any other item falls back to its own
        // string form.
        return stacks.filter(s -> s != null && !s.m_41619_()).map(s -> s.count + " " + (s.m_41720_() == WHEAT ? "wheat" : s.m_41720_() == SEEDS ? "seeds" : s.m_41720_())).toList();
    }

    static List<String> dropped(Level level) {
        // Every entity in the level is cast to ItemEntity, so this helper only works on a level
        // that holds nothing but dropped items.
        return items(level.entities.stream().map(e -> ((ItemEntity) e).m_32055_()));
    }

    static Player fullInventory(Level level) {
        Player player = new Player(level);
        // Each of the 36 slots gets an Items.f_42393_ stack, leaving no room for harvest or kill
        // drops.
        for (int i = 0; i < 36; i++) player.m_150109_().items[i] = new ItemStack(Items.f_42393_);
        return player;
    }

    @Test
    void scytheHarvestsAndReplantsGrownCrops() {
        ServerLevel server = new ServerLevel();
        Player player = new Player(server);
        ItemStack scythe = new ItemStack(ModItems.IRON_SCYTHE.get());
        // A server harvest of a crop at age 7 returns CONSUME. It plays one sound at the block
        // centre (1.5, 64.5, 1.5), drops the crop's items and costs one point of durability.
        assertEquals(InteractionResult.CONSUME, harvest(server, player, scythe, 7));
        assertEquals(List.of(new Level.Sound(player, 1.5, 64.5, 1.5, SoundEvents.f_11838_)), server.sounds);
        // One wheat and two seeds drop, and the crop is set back to age 0 rather than removed.
        assertEquals(List.of("1 wheat", "2 seeds"), dropped(server));
        assertEquals(0, server.m_8055_(POS).age);
        assertEquals(1, scythe.damage);

        // On a client level the result is SUCCESS, and the sound is played at the player's
        // position (x 4, y and z 0). Nothing drops there, and the crop keeps age 7.
        Level client = new Level(true);
        Player clientPlayer = new Player(client);
        clientPlayer.x = 4;
        assertEquals(InteractionResult.SUCCESS, harvest(client, clientPlayer, scythe, 7));
        assertEquals(List.of(new Level.Sound(clientPlayer, 4, 0, 0, SoundEvents.f_11838_)), client.sounds);
        assertTrue(client.entities.isEmpty());
        assertEquals(7, client.m_8055_(POS).age);

        ServerLevel other = new ServerLevel();
        // An unripe crop (age 6) and a plain block both return PASS with no sound and no drops,
        // and the damage stays at 1.
        assertEquals(InteractionResult.PASS, harvest(other, player, scythe, 6));
        assertEquals(6, other.m_8055_(POS).age);
        other.m_46597_(POS, new Block().m_49966_());
        assertEquals(InteractionResult.PASS, scythe.m_41720_().m_6225_(new UseOnContext(other, player, InteractionHand.MAIN_HAND, scythe, POS)));
        assertTrue(other.sounds.isEmpty() && other.entities.isEmpty());
        assertEquals(1, scythe.damage);

        // Set one point below the maximum, the scythe breaks on the next harvest and the stack
        // becomes empty.
        scythe.damage = scythe.m_41720_().maxDamage - 1;
        harvest(server, player, scythe, 7);
        assertTrue(scythe.m_41619_());
    }

    @Test
    void reaperSendsHarvestAndKillDropsToTheInventory() {
        Enchantment reaper = ModEnchantments.REAPER.get();
        // Reaper is RARE, and m_6183_(1) and m_6175_(1) give 15 and 50. It applies to a scythe but
        // not a katana. m_44695_ rejects f_44982_ and accepts f_44986_.
        assertEquals(Enchantment.Rarity.RARE, reaper.m_44699_());
        assertEquals(15, reaper.m_6183_(1));
        assertEquals(50, reaper.m_6175_(1));
        assertTrue(reaper.m_6081_(new ItemStack(ModItems.GOLDEN_SCYTHE.get())));
        assertFalse(reaper.m_6081_(new ItemStack(ModItems.GOLDEN_KATANA.get())));
        assertFalse(reaper.m_44695_(Enchantments.f_44982_));
        assertTrue(reaper.m_44695_(Enchantments.f_44986_));

        ServerLevel server = new ServerLevel();
        Player player = new Player(server);
        ItemStack scythe = new ItemStack(ModItems.IRON_SCYTHE.get());
        scythe.m_41663_(reaper, 1);
        // With reaper, the harvest output goes into the player's inventory and nothing spawns.
        // With a full inventory, the same items drop into the level instead.
        harvest(server, player, scythe, 7);
        assertEquals(List.of("1 wheat", "2 seeds"), items(Stream.of(player.m_150109_().items)));
        assertTrue(server.entities.isEmpty());
        harvest(server, fullInventory(server), scythe, 7);
        assertEquals(List.of("1 wheat", "2 seeds"), dropped(server));

        Player killer = new Player(server);
        killer.m_8061_(EquipmentSlot.MAINHAND, scythe);
        List<ItemEntity> drops = new ArrayList<>(List.of(new ItemEntity(server, 0, 0, 0, new ItemStack(WHEAT, 5))));
        // A kill by a player holding the reaper scythe empties the event's drops list and moves
        // the 5 wheat into the killer's inventory.
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(new DamageSource(killer), drops));
        assertTrue(drops.isEmpty());
        assertEquals(List.of("5 wheat"), items(Stream.of(killer.m_150109_().items)));

        Player full = fullInventory(new ServerLevel());
        full.m_8061_(EquipmentSlot.MAINHAND, scythe);
        drops.add(new ItemEntity(server, 0, 0, 0, new ItemStack(SEEDS)));
        // A killer with a full inventory still gets the drops list emptied. The seeds are spawned
        // in that killer's own level rather than left in the event.
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(new DamageSource(full), drops));
        assertTrue(drops.isEmpty());
        assertEquals(List.of("1 seeds"), dropped(full.m_9236_()));

        // Drops stay in the event in two cases: the killing player holds no reaper scythe, or the
        // killer is a non-player mob that holds one.
        List<ItemEntity> kept = new ArrayList<>(List.of(new ItemEntity(server, 0, 0, 0, new ItemStack(SEEDS))));
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(new DamageSource(new Player(server)), kept));
        LivingEntity mob = new LivingEntity(server);
        mob.m_8061_(EquipmentSlot.MAINHAND, scythe);
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(new DamageSource(mob), kept));
        assertEquals(1, kept.size());
    }

    @Test
    void twilightForestFieryWeaponsBurnAndTheirTooltipsDescribeThem() throws Exception {
        Item fiery = TwilightForestItems.FIERY_MACE.get();
        ServerLevel server = new ServerLevel();
        LivingEntity target = new LivingEntity(server), invulnerable = new LivingEntity(server);
        invulnerable.invulnerable = true;
        fiery.m_7579_(new ItemStack(fiery), target, new Player(server));
        fiery.m_7579_(new ItemStack(fiery), invulnerable, new Player(server));
        // A server hit gives a normal target 300 fire ticks, gives an invulnerable one none, and
        // spawns no particles.
        assertEquals(300, target.fireTicks);
        assertEquals(0, invulnerable.fireTicks);
        assertTrue(server.particles.isEmpty());
        Level client = new Level(true);
        LivingEntity clientTarget = new LivingEntity(client);
        fiery.m_7579_(new ItemStack(fiery), clientTarget, new Player(client));
        // On a client, the hit spawns 20 ParticleTypes.f_123744_ particles and sets no fire.
        assertEquals(20, client.particles.stream().filter(p -> p == ParticleTypes.f_123744_).count());
        assertEquals(0, clientTarget.fireTicks);
        assertFalse(fiery.canApplyAtEnchantingTable(new ItemStack(fiery), Enchantments.f_44981_));
        assertTrue(fiery.canApplyAtEnchantingTable(new ItemStack(fiery), Enchantments.f_44986_));

        // The lang file is read from the test classpath, so each description key checked below
        // must also have an English entry.
        JsonObject lang = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/melee_expansion/lang/en_us.json"))).getAsJsonObject();
        for (var item : List.of(TwilightForestItems.FIERY_KATANA, TwilightForestItems.FIERY_SCYTHE, TwilightForestItems.FIERY_MACE,
                TwilightForestItems.KNIGHTMETAL_KATANA, TwilightForestItems.KNIGHTMETAL_SCYTHE, TwilightForestItems.KNIGHTMETAL_MACE)) {
            List<Component> tooltip = new ArrayList<>();
            item.get().m_7373_(new ItemStack(item.get()), client, tooltip, null);
            // The description is the last tooltip line: the item's m_5524_ plus ".desc", formatted
            // GRAY.
            MutableComponent desc = (MutableComponent) tooltip.get(tooltip.size() - 1);
            String key = ((TranslatableContents) desc.m_214077_()).m_237508_();
            assertEquals(item.get().m_5524_() + ".desc", key);
            assertEquals(List.of(ChatFormatting.GRAY), desc.formats);
            assertTrue(lang.has(key), key);
        }
        List<Component> plain = new ArrayList<>();
        TwilightForestItems.IRONWOOD_MACE.get().m_7373_(new ItemStack(TwilightForestItems.IRONWOOD_MACE.get()), client, plain, null);
        // The ironwood mace adds no tooltip lines at all.
        assertTrue(plain.isEmpty());
    }
}
