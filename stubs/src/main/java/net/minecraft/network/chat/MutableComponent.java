// Stand-in for Minecraft 1.20.1's MutableComponent: contents, appended siblings and formatting.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    public final List<Component> siblings = new ArrayList<>();
    public final List<ChatFormatting> formats = new ArrayList<>();

    public MutableComponent(ComponentContents contents) {
        this.contents = contents;
    }

    @Override
    public ComponentContents m_214077_() { return contents; }

    public MutableComponent m_7220_(Component sibling) { // append
        siblings.add(sibling);
        return this;
    }

    /**
     * Formats pile up in a list here; Minecraft merges each one into the component's Style.
     */
    public MutableComponent m_130940_(ChatFormatting format) { // withStyle
        formats.add(format);
        return this;
    }
}
