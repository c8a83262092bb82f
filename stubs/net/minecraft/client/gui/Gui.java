// Stand-in for Minecraft 1.5.2's net.minecraft.client.gui.Gui: drawRect prints the rectangle.
package net.minecraft.client.gui;

public class Gui {
    public float field_73735_i;

    public static void func_73734_a(int x1, int y1, int x2, int y2, int color) {
        System.out.println("rect " + x1 + "," + y1 + " " + x2 + "," + y2 + " " + String.format("%08x", color));
    }
}
