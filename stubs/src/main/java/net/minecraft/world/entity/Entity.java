// Stand-in for Minecraft 1.20.1's Entity: a thing in a level, at a position, with a box, a random and fire.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class Entity {
    protected final Level level;
    public RandomSource f_19796_ = RandomSource.m_216327_(); // random
    public double x, y, z;
    public boolean invulnerable;
    public int fireTicks;

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() { return level; }

    public RandomSource m_217043_() { return f_19796_; }

    public boolean m_20147_() { return invulnerable; }

    public void m_20254_(int seconds) { // setSecondsOnFire
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public float m_20205_() { return 0.6F; } // getBbWidth

    public float m_20206_() { return 1.8F; } // getBbHeight

    public void m_5496_(SoundEvent sound, float volume, float pitch) { // playSound
        level.playSound(null, x, y, z, sound, SoundSource.PLAYERS);
    }
}
