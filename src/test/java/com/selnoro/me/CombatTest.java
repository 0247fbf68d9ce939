/*
 * Tests the katana, the mace and the impact enchantment through the mod's registered items and the
 * Forge event bus. The first test covers the katana's attack-speed bonus, which stacks on hits and
 * expires after server ticks. The mace test covers its per-tier modifiers, block speeds and shield
 * disabling, another test covers the rewrite of the mace's knockback tooltip line, and the rest
 * check which enchantments each item accepts. StandInLoader.load() runs once before the tests, and
 * fixed() gives entities a random source that always returns one value, so chance-based outcomes
 * become deterministic.
 */
package com.selnoro.me;

import static org.junit.jupiter.api.Assertions.*;

import com.selnoro.me.init.ModEnchantments;
import com.selnoro.me.init.ModItems;
import com.selnoro.me.init.ModTags;
import com.selnoro.me.item.MaceItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CombatTest {
    /**
     * Modifier id that the first test reads from the player's f_22283_ attribute instance. The
     * assertions expect the katana's bonus to sit under exactly this id, and to be absent after it
     * expires.
     */
    static final UUID KATANA_SPEED = UUID.fromString("123e4567-e89b-12d3-a456-426614174000");

    @BeforeAll
    static void load() throws Exception {
        StandInLoader.load();
    }

    /**
     * Both overridden draws return the given value on every call, so any comparison against a
     * chance threshold gives the same answer each time. The spawn tests reuse this helper too.
     */
    static RandomSource fixed(float value) {
        return new RandomSource() {
            public float m_188501_() { return value; }
            public double m_188500_() { return value; }
        };
    }

    @Test
    void katanaHitsStackAttackSpeedUntilTwentyTicksAfterTheLastHit() {
        MinecraftServer server = new MinecraftServer();
        Player player = new Player(server.m_129783_());
        Item katana = ModItems.IRON_KATANA.get();
        ItemStack stack = new ItemStack(katana);
        AttributeInstance speed = player.m_21051_(Attributes.f_22283_);
        // Expected bonus after each of five hits, one server tick apart. It grows by 0.2 per hit
        // and stops at 0.8, so the fifth hit leaves it at 0.8.
        float[] expected = {0.2F, 0.4F, 0.6F, 0.8F, 0.8F};
        for (float bonus : expected) {
            katana.m_7579_(stack, new LivingEntity(server.m_129783_()), player);
            assertEquals(bonus, speed.m_22111_(KATANA_SPEED).m_22218_(), 1e-6);
            server.tickServer();
        }
        // The first loop already ran one tick after the fifth hit, and these 18 make 19. The bonus
        // must still be present now, and the next tick, the 20th, must remove it.
        for (int tick = 1; tick < 19; tick++) server.tickServer(); // 19 ticks since the last hit
        assertNotNull(speed.m_22111_(KATANA_SPEED));
        server.tickServer();
        assertNull(speed.m_22111_(KATANA_SPEED));

        // A hit on a client level (Level(true)) and a hit by an attacker that is not a Player must
        // both leave the attribute without the modifier. So the bonus is added only on the server
        // side and only for players.
        Player client = new Player(new Level(true));
        katana.m_7579_(stack, new LivingEntity(client.m_9236_()), client);
        assertNull(client.m_21051_(Attributes.f_22283_).m_22111_(KATANA_SPEED));
        LivingEntity mob = new LivingEntity(server.m_129783_());
        katana.m_7579_(stack, new LivingEntity(server.m_129783_()), mob);
        assertNull(mob.m_21051_(Attributes.f_22283_).m_22111_(KATANA_SPEED));

        assertFalse(katana.canApplyAtEnchantingTable(stack, Enchantments.f_44980_));
        assertTrue(katana.canApplyAtEnchantingTable(stack, Enchantments.f_44977_));
    }

    @Test
    void maceAddsKnockbackBreaksIceAndDisablesShieldsByImpact() {
        Item[] maces = {ModItems.WOODEN_MACE.get(), ModItems.STONE_MACE.get(), ModItems.IRON_MACE.get(), ModItems.GOLDEN_MACE.get(), ModItems.DIAMOND_MACE.get(), ModItems.NETHERITE_MACE.get()};
        // Knockback amount per mace, index-aligned with maces: wooden and stone 0.8, iron and
        // golden 1.0, diamond and netherite 1.2.
        float[] knockback = {0.8F, 0.8F, 1.0F, 1.0F, 1.2F, 1.2F};
        for (int i = 0; i < maces.length; i++) {
            var modifiers = maces[i].m_7167_(EquipmentSlot.MAINHAND);
            // Exactly three main-hand modifiers: f_22281_, f_22283_, and the f_22282_ one whose id
            // and amount are checked next. The off hand gets none.
            assertEquals(3, modifiers.size());
            assertTrue(modifiers.containsKey(Attributes.f_22281_) && modifiers.containsKey(Attributes.f_22283_));
            var modifier = modifiers.get(Attributes.f_22282_).iterator().next();
            assertEquals(MaceItem.BASE_ATTACK_KNOCKBACK_UUID, modifier.m_22209_());
            assertEquals(knockback[i], modifier.m_22218_(), 1e-6);
            assertTrue(maces[i].m_7167_(EquipmentSlot.OFFHAND).isEmpty());
        }

        Item mace = ModItems.IRON_MACE.get();
        ItemStack stack = new ItemStack(mace);
        // Fresh blocks are tagged by adding them to a tag's values set directly. ice goes into
        // BlockTags.f_13047_ and efficient into ModTags.MACE_EFFICIENT, while stone stays
        // untagged.
        Block ice = new Block(), efficient = new Block(), stone = new Block();
        BlockTags.f_13047_.values.add(ice);
        ModTags.MACE_EFFICIENT.values.add(efficient);
        BlockState[] states = {ice.m_49966_(), efficient.m_49966_(), stone.m_49966_()};
        // Expected m_8102_ speeds: 5.0 on the BlockTags.f_13047_ block, 1.5 on a MACE_EFFICIENT
        // block and 1.0 on an untagged one. m_8096_ holds only for the two tagged blocks.
        assertArrayEquals(new float[]{5.0F, 1.5F, 1.0F}, new float[]{mace.m_8102_(stack, states[0]), mace.m_8102_(stack, states[1]), mace.m_8102_(stack, states[2])});
        assertTrue(mace.m_8096_(states[0]) && mace.m_8096_(states[1]));
        assertFalse(mace.m_8096_(states[2]));

        assertFalse(mace.canApplyAtEnchantingTable(stack, Enchantments.f_44977_));
        assertFalse(mace.canApplyAtEnchantingTable(stack, Enchantments.f_44983_));
        assertTrue(mace.canApplyAtEnchantingTable(stack, Enchantments.f_44986_));

        // Shield disabling depends on the holder's random. With draws of 0.2, a plain mace fails,
        // and the same stack passes once it has impact level 1. With draws of 0.1, a new
        // unenchanted mace passes. So the plain threshold lies between 0.1 and 0.2, and impact
        // lifts it above 0.2.
        LivingEntity holder = new LivingEntity(new Level(false));
        holder.f_19796_ = fixed(0.2F);
        assertFalse(mace.canDisableShield(stack, ItemStack.EMPTY, holder, null));
        stack.m_41663_(ModEnchantments.IMPACT.get(), 1);
        assertTrue(mace.canDisableShield(stack, ItemStack.EMPTY, holder, null));
        holder.f_19796_ = fixed(0.1F);
        assertTrue(mace.canDisableShield(new ItemStack(mace), ItemStack.EMPTY, holder, null));
    }

    /**
     * Builds a mutable three-line tooltip with knockbackLine at index 1, between a name line and
     * an attack-damage line. This lets the tests see that the listener touches only the middle
     * line.
     */
    static List<Component> tooltip(Component knockbackLine) {
        return new ArrayList<>(List.of(Component.m_237115_("item.name"), knockbackLine,
                Component.m_237110_("attribute.modifier.plus.0", "6", Component.m_237115_("attribute.name.generic.attack_damage"))));
    }

    @Test
    void maceTooltipShowsItsKnockbackAsAnEqualsLine() {
        Component knockbackLine = Component.m_237110_("attribute.modifier.plus.0", "1.2", Component.m_237115_("attribute.name.generic.attack_knockback"));
        List<Component> lines = tooltip(knockbackLine);
        List<Component> before = List.copyOf(lines);
        // Posting the event lets the mod's listener edit lines in place. Index 1 becomes a literal
        // space whose first sibling is an "equals" translation that keeps the value "1.2" and the
        // attribute name, formatted DARK_GREEN.
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(ModItems.DIAMOND_MACE.get()), lines));
        MutableComponent replaced = (MutableComponent) lines.get(1);
        assertEquals(new LiteralContents(" "), replaced.m_214077_());
        TranslatableContents equals = (TranslatableContents) replaced.siblings.get(0).m_214077_();
        assertEquals("attribute.modifier.equals.0", equals.m_237508_());
        assertEquals("1.2", equals.m_237523_()[0]);
        assertEquals("attribute.name.generic.attack_knockback", ((TranslatableContents) ((Component) equals.m_237523_()[1]).m_214077_()).m_237508_());
        assertEquals(List.of(ChatFormatting.DARK_GREEN), ((MutableComponent) replaced.siblings.get(0)).formats);
        // The same-instance checks show that the neighbouring lines were left as they were, not
        // rebuilt.
        assertSame(before.get(0), lines.get(0));
        assertSame(before.get(2), lines.get(2));

        List<Component> katanaLines = tooltip(knockbackLine);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(ModItems.IRON_KATANA.get()), katanaLines));
        // For a katana, the listener leaves the knockback line as the very same object.
        assertSame(knockbackLine, katanaLines.get(1));
    }

    @Test
    void impactEnchantsMacesOnly() {
        var impact = ModEnchantments.IMPACT.get();
        assertTrue(impact.m_6081_(new ItemStack(ModItems.STONE_MACE.get())));
        assertFalse(impact.m_6081_(new ItemStack(ModItems.STONE_KATANA.get())));
        assertFalse(impact.m_6081_(new ItemStack(ModItems.STONE_SCYTHE.get())));
        assertTrue(impact.canApplyAtEnchantingTable(new ItemStack(ModItems.STONE_MACE.get())));
        assertFalse(impact.canApplyAtEnchantingTable(new ItemStack(ModItems.STONE_KATANA.get())));
    }
}
