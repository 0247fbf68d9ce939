// Stand-in for Forge's EventPriority: listeners run HIGHEST first, LOWEST last.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
