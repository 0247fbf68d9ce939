// Stand-in for Minecraft 1.20.1's DifficultyInstance: only the type that spawn code hands on.
package net.minecraft.world;

public class DifficultyInstance {
}
