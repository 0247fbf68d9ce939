/*
 * Holds at most one pending action per player and runs each one on the first server tick end at or
 * after its due time. schedule stores the due time as the player's level time plus the delay,
 * replacing any earlier entry for that player. onTick compares it with the time of the level from
 * m_129783_, runs the action if one is set, then removes the entry through the iterator.
 */
package com.selnoro.me.item.schedular;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KatanaScheduler {
    private static final WeakHashMap<Player, ScheduledAction> scheduledActions = new WeakHashMap<>();

    public static void schedule(Player player, int delay, Runnable action) {
        long expire = player.m_9236_().m_46467_() + delay;
        scheduledActions.put(player, new ScheduledAction(expire, action));
    }

    @SubscribeEvent
    public static void onTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (scheduledActions.isEmpty()) return;

        long now = event.getServer().m_129783_().m_46467_();

        Iterator<Map.Entry<Player, ScheduledAction>> iter = scheduledActions.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Player, ScheduledAction> entry = iter.next();
            ScheduledAction scheduled = entry.getValue();
            if (now >= scheduled.expireTime) {
                if (scheduled.action != null) {
                    scheduled.action.run();
                }
                iter.remove();
            }
        }
    }

    private record ScheduledAction(long expireTime, Runnable action) {}
}
