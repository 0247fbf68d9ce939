// Stand-in for Minecraft 1.20.1's BlockEntity: only the type that getDrops takes.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
