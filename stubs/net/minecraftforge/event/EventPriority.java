// Stand-in for Forge's net.minecraftforge.event.EventPriority.
package net.minecraftforge.event;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
