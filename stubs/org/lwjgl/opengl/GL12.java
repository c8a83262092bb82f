// Stand-in for LWJGL's org.lwjgl.opengl.GL12: only the constant the mod passes.
package org.lwjgl.opengl;

public class GL12 {
    public static final int GL_RESCALE_NORMAL = 0x803A;
}
