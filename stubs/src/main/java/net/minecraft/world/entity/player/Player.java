// Stand-in for Minecraft 1.20.1's Player: an inventory, and drops at the player.
package net.minecraft.world.entity.player;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();

    public Player(Level level) {
        super(level);
    }

    public Inventory m_150109_() { // getInventory
        return inventory;
    }

    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) { // drop
        ItemEntity entity = new ItemEntity(level, x, y, z, stack);
        level.entities.add(entity);
        return entity;
    }

    @Override
    public void m_5496_(SoundEvent sound, float volume, float pitch) { // played for this player only
        level.playSound(this, x, y, z, sound, SoundSource.PLAYERS);
    }
}
