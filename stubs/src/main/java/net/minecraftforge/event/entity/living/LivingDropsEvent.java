// Stand-in for Forge's LivingDropsEvent: what a dying entity is about to drop, and the damage that killed it.
package net.minecraftforge.event.entity.living;

import java.util.Collection;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingDropsEvent extends Event {
    private final DamageSource source;
    private final Collection<ItemEntity> drops;

    public LivingDropsEvent(DamageSource source, Collection<ItemEntity> drops) {
        this.source = source;
        this.drops = drops;
    }

    public DamageSource getSource() {
        return source;
    }

    public Collection<ItemEntity> getDrops() {
        return drops;
    }
}
