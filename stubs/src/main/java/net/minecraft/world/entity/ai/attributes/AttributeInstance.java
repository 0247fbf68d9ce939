// Stand-in for Minecraft 1.20.1's AttributeInstance: the modifiers on one attribute of an entity.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();

    public AttributeModifier m_22111_(UUID id) { // getModifier
        return modifiers.get(id);
    }

    public void m_22130_(AttributeModifier modifier) { // removeModifier
        modifiers.remove(modifier.m_22209_());
    }

    public void m_22118_(AttributeModifier modifier) { // addTransientModifier
        if (modifiers.putIfAbsent(modifier.m_22209_(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }
}
