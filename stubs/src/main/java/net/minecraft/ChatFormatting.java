// Stand-in for Minecraft 1.20.1's ChatFormatting: the formats the mod uses.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only two constants here; Minecraft's enum has many more.
     */
    GRAY, DARK_GREEN
}
