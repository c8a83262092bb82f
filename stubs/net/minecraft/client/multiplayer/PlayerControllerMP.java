// Stand-in for Minecraft 1.5.2's net.minecraft.client.multiplayer.PlayerControllerMP.
package net.minecraft.client.multiplayer;

public class PlayerControllerMP {
    public boolean creative;

    public boolean func_78755_b() { return !creative; }
}
