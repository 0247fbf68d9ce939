// Stand-in for Forge's ForgeRegistry: a registry in registration order.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only maps names and values, unlike Forge, whose registry also gives numeric IDs, can be frozen
 * and may have a default.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    @Override
    public void register(ResourceLocation name, V value) {
        if (values.putIfAbsent(name, value) != null) throw new IllegalStateException("Duplicate registration " + name);
        keys.put(value, name);
    }

    @Override
    public V getValue(ResourceLocation name) { return values.get(name); }

    @Override
    public ResourceLocation getKey(V value) { return keys.get(value); }

    @Override
    public Set<ResourceLocation> getKeys() { return values.keySet(); }
}
