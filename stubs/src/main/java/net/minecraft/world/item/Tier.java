// Stand-in for Minecraft 1.20.1's Tier: the numbers a tiered weapon takes.
package net.minecraft.world.item;

public interface Tier {
    int m_6609_(); // getUses

    float m_6631_(); // getAttackDamageBonus
}
