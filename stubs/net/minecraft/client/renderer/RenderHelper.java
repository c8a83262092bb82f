// Stand-in for Minecraft 1.5.2's net.minecraft.client.renderer.RenderHelper: lighting needs OpenGL, so nothing changes.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74520_c() { }
    public static void func_74518_a() { }
}
