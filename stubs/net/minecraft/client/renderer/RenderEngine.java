// Stand-in for Minecraft 1.5.2's net.minecraft.client.renderer.RenderEngine: textures need OpenGL, so it holds none.
package net.minecraft.client.renderer;

public class RenderEngine { }
