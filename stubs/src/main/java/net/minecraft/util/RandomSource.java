// Stand-in for Minecraft 1.20.1's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    float m_188501_(); // nextFloat

    double m_188500_(); // nextDouble

    static RandomSource m_216327_() { // create
        Random random = new Random();
        return new RandomSource() {
            public float m_188501_() { return random.nextFloat(); }
            public double m_188500_() { return random.nextDouble(); }
        };
    }
}
