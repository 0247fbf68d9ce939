// Stand-in for Minecraft 1.20.1's CommonComponents.
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.LiteralContents;

public class CommonComponents {
    public static MutableComponent m_264333_() { // space
        return new MutableComponent(new LiteralContents(" "));
    }
}
