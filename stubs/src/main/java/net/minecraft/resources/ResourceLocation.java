// Stand-in for Minecraft's ResourceLocation: a namespaced id ("minecraft" when none is given).
package net.minecraft.resources;

import com.mojang.serialization.Codec;

public record ResourceLocation(String namespace, String path) {
    public static final Codec<ResourceLocation> f_135803_ = json -> new ResourceLocation(json.getAsString()); // CODEC

    /**
     * Any characters are accepted here, unlike Minecraft, which throws.
     */
    public ResourceLocation(String id) {
        this(id.indexOf(':') < 0 ? "minecraft" : id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
