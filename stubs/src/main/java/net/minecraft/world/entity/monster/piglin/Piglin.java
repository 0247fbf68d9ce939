// Stand-in for Minecraft 1.20.1's Piglin: spawns with a golden sword or, half of the time, a crossbow.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Piglin extends Mob {
    public Piglin(Level level) {
        super(level);
    }

    @Override
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
        m_8061_(EquipmentSlot.MAINHAND, m_34772_());
    }

    private ItemStack m_34772_() { // createSpawnWeapon
        return m_217043_().m_188501_() < 0.5F ? new ItemStack(Items.f_42717_) : new ItemStack(Items.f_42430_);
    }
}
