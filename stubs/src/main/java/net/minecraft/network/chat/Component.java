// Stand-in for Minecraft 1.20.1's Component: text made of contents.
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component {
    ComponentContents m_214077_(); // getContents

    static MutableComponent m_237110_(String key, Object... args) { // translatable
        return new MutableComponent(new TranslatableContents(key, args));
    }

    static MutableComponent m_237115_(String key) { // translatable
        return m_237110_(key);
    }
}
