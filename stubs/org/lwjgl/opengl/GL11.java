// Stand-in for LWJGL's org.lwjgl.opengl.GL11: without the game's window there is no OpenGL context, so calls change nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_BLEND = 0x0BE2, GL_SRC_ALPHA = 0x0302, GL_ONE_MINUS_SRC_ALPHA = 0x0303;

    public static void glPushMatrix() { }
    public static void glPopMatrix() { }
    public static void glScalef(float x, float y, float z) { }
    public static void glEnable(int cap) { }
    public static void glDisable(int cap) { }
    public static void glBlendFunc(int source, int destination) { }
}
