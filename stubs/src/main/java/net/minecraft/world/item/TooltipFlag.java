// Stand-in for Minecraft 1.20.1's TooltipFlag: only the type tooltips hand on.
package net.minecraft.world.item;

public interface TooltipFlag {
}
