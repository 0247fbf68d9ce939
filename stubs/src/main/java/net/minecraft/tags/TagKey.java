// Stand-in for Minecraft 1.20.1's TagKey; its values are what the loaded data puts in the tag.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    private static final Map<String, TagKey<?>> TAGS = new HashMap<>();
    public final Set<T> values = new HashSet<>();

    @SuppressWarnings("unchecked")
    static <T> TagKey<T> create(String registry, ResourceLocation location) {
        return (TagKey<T>) TAGS.computeIfAbsent(registry + "/" + location, k -> new TagKey<>());
    }
}
