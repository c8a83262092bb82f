// Stand-in for Minecraft 1.5.2's net.minecraft.client.gui.FontRenderer: prints what it draws, 6 pixels a character.
package net.minecraft.client.gui;

public class FontRenderer {
    /**
     * Every character is 6 wide; real glyphs vary.
     */
    public int func_78256_a(String text) { return 6 * text.length(); }

    public int func_78276_b(String text, int x, int y, int color) {
        System.out.println("text \"" + text + "\" " + x + "," + y + " " + String.format("%06x", color));
        return x + func_78256_a(text);
    }

    public int func_78261_a(String text, int x, int y, int color) { return func_78276_b(text, x, y, color); }
}
