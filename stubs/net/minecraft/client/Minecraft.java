// Stand-in for Minecraft 1.5.2's net.minecraft.client.Minecraft: the running game, holding the state the mod reads.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.renderer.RenderEngine;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.profiler.Profiler;

public class Minecraft {
    private static Minecraft instance;
    public GameSettings field_71474_y = new GameSettings();
    public Profiler field_71424_I = new Profiler();
    public PlayerControllerMP field_71442_b = new PlayerControllerMP();
    public FontRenderer field_71466_p = new FontRenderer();
    /**
     * The player exists from construction here, while in the game it is null until a world loads.
     */
    public EntityPlayer field_71439_g = new EntityPlayer();
    public RenderEngine field_71446_o = new RenderEngine();

    public Minecraft() { instance = this; }

    public static Minecraft func_71410_x() { return instance; }
}
