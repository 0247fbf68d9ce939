// Stand-in for Forge's EventBus: calls each listener of an event's type, in priority order.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Nothing can cancel an event here and post always returns false, unlike Forge, where post reports
 * whether a cancelable event was canceled and canceled events skip listeners that do not ask to
 * receive them.
 */
public class EventBus implements IEventBus {
    private record Listener(EventPriority priority, Class<?> type, Consumer<Object> action) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            method.setAccessible(true);
            add(subscribe.priority(), method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(isClass ? null : target, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        add(EventPriority.NORMAL, TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), event -> consumer.accept((T) event));
    }

    private void add(EventPriority priority, Class<?> type, Consumer<Object> action) {
        listeners.add(new Listener(priority, type, action));
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.type().isInstance(event)) listener.action().accept(event);
        }
        return false;
    }
}
