package dravobex.ayriahud.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class GuiUtils extends GuiIngame {
    public static final int BOX_INNER_COLOR = 0x1E1E1E;
    public static final int BOX_OUTLINE_COLOR = 0x5A5A5A;
    public static final int BOX_HIGHLIGHT_COLOR = 0xA0A0A0;

    public GuiUtils(Minecraft minecraft)
    {
        super(minecraft);
    }

    // fills the rectangle with an RGB colour, fully opaque
    public void drawSolidRect(int x1, int y1, int x2, int y2, int color)
    {
        // Any alpha bits in color are overridden: 0x1E1E1E becomes 0xFF1E1E1E.
        func_73734_a(x1, y1, x2, y2, 0xFF000000 | color);
    }

    public void drawDoubleOutlinedBox(int x, int y, int width, int height, int innerColor, int outlineColor)
    {
        drawDoubleOutlinedBox(x, y, width, height, innerColor, outlineColor, false);
    }

    // width x height inside at x, y; around it a 1-pixel outline of two half-pixel rings, black outside.
    // A translucent box lets the game show through its inside
    public void drawDoubleOutlinedBox(int x, int y, int width, int height, int innerColor, int outlineColor, boolean translucent)
    {
        // 0x80 alpha is half opacity, as in the test's 801e1e1e.
        func_73734_a(x, y, x + width, y + height, (translucent ? 0x80000000 : 0xFF000000) | innerColor);

        GL11.glPushMatrix();
        // At half scale, doubled coordinates land on half pixels: a box at 153,215 of width 162
        // gets its black ring from 304,428 to 632 and its outline from 305,429 to 631.
        GL11.glScalef(0.5F, 0.5F, 1.0F);
        drawRing(x * 2 - 2, y * 2 - 2, (x + width) * 2 + 2, (y + height) * 2 + 2, 0x000000);
        drawRing(x * 2 - 1, y * 2 - 1, (x + width) * 2 + 1, (y + height) * 2 + 1, outlineColor);
        GL11.glPopMatrix();
    }

    // a line of 1 pixel along the inside of the rectangle
    private void drawRing(int x1, int y1, int x2, int y2, int color)
    {
        // Top and bottom span the full width; the sides stop short of them so corners are not
        // drawn twice.
        drawSolidRect(x1, y1, x2, y1 + 1, color);
        drawSolidRect(x1, y2 - 1, x2, y2, color);
        drawSolidRect(x1, y1 + 1, x1 + 1, y2 - 1, color);
        drawSolidRect(x2 - 1, y1 + 1, x2, y2 - 1, color);
    }

    // the item in the player's hotbar slot, with its count and durability
    public void renderSlot(int slot, int x, int y, int width, FontRenderer fontRenderer, Minecraft mc)
    {
        ItemStack stack = mc.field_71439_g.field_71071_by.field_70462_a[slot];
        if (stack == null) return;

        new RenderItem().func_82406_b(fontRenderer, mc.field_71446_o, stack, x, y);
        int dmg = stack.func_77952_i();
        // Green at no damage, red at full: 100 of 250 gives 153 green and 102 red, 0x669900. With
        // max damage 0 the double division gives no exception, and the colour goes unused.
        int color = (int) Math.round(255D - dmg * 255D / stack.func_77958_k());
        // Subtraction binds tighter than the shift, so this is (255 - color) << 16.
        renderSlotText(stack, fontRenderer, stack.field_77994_a, dmg, x, y, 255 - color << 16 | color << 8);
    }

    // at half scale: the remaining durability at the top left, the count at the bottom right
    public void renderSlotText(ItemStack stack, FontRenderer fontRenderer, int count, int damage, int x, int y, int color)
    {
        GL11.glPushMatrix();
        GL11.glScalef(0.5F, 0.5F, 1.0F);
        if (stack.func_77958_k() > 0)
        {
            fontRenderer.func_78261_a((stack.func_77958_k() - damage) + "", x * 2, y * 2, color);
        }
        if (count > 1)
        {
            // Right-aligned to the slot's 16-pixel edge: "16" at 172 starts at 188 * 2 - 12 = 364.
            fontRenderer.func_78261_a(count + "", (x + 16) * 2 - fontRenderer.func_78256_a(count + ""), (y + 16) * 2 - 8, 0xFFFFFF);
        }
        GL11.glPopMatrix();
    }
}
