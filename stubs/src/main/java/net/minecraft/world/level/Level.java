// Stand-in for Minecraft 1.20.1's Level: blocks, entities, time, and the sounds and particles played in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private static final BlockState AIR = new Block().m_49966_();
    public final boolean f_46443_; // isClientSide
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public long gameTime;
    private final RandomSource random = RandomSource.m_216327_();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public BlockState m_8055_(BlockPos pos) { // getBlockState
        return blocks.getOrDefault(pos, AIR);
    }

    /**
     * Always true, with no neighbour updates here; Minecraft returns false when the state is
     * unchanged.
     */
    public boolean m_46597_(BlockPos pos, BlockState state) { // setBlockAndUpdate
        blocks.put(pos, state);
        return true;
    }

    /**
     * Volume and pitch are dropped here; Minecraft sends both to the players who hear the sound.
     */
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { // playSound
        playSound(except, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, source);
    }

    // A sound heard by every player near it but the one excepted.
    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source) {
        sounds.add(new Sound(except, x, y, z, sound));
    }

    public long m_46467_() { return gameTime; } // getGameTime

    public RandomSource m_213780_() { return random; } // getRandom

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { // addParticle
        particles.add(particle);
    }

    public record Sound(Player except, double x, double y, double z, SoundEvent sound) {
    }
}
