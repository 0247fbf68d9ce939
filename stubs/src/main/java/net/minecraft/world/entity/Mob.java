// Stand-in for Minecraft 1.20.1's Mob: a spawn fills its equipment.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    public Mob(Level level) {
        super(level);
    }

    // The game's finalizeSpawn, as far as equipment goes.
    public void finalizeSpawn(DifficultyInstance difficulty) {
        m_213945_(m_217043_(), difficulty);
    }

    /**
     * Empty here; Minecraft's may randomly add armor.
     */
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) { // populateDefaultEquipmentSlots
    }
}
