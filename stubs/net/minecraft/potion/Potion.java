// Stand-in for Minecraft 1.5.2's net.minecraft.potion.Potion.
package net.minecraft.potion;

public class Potion {
    public static final Potion field_76438_s = new Potion();
}
