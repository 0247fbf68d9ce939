// Stand-in for Minecraft 1.20.1's Attributes: the attack attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage"); // ATTACK_DAMAGE
    public static final Attribute f_22282_ = new Attribute("attribute.name.generic.attack_knockback"); // ATTACK_KNOCKBACK
    public static final Attribute f_22283_ = new Attribute("attribute.name.generic.attack_speed"); // ATTACK_SPEED
}
