/*
 * Draws a custom in-game HUD in place of the vanilla one, using the drawing helpers inherited from
 * GuiUtils. The overlay handler runs at highest priority and cancels the vanilla armor, air,
 * experience, food, health, hotbar and text elements. On the ALL element it calls each private
 * render method in turn, ending with the held-item name so that the name lands on top. Every
 * render method reads the Minecraft reference that the handler stores in mc, so they must only run
 * after that assignment. Most bars and small text are drawn under a 0.5 GL scale, which is why
 * their coordinates are doubled.
 */
package dravobex.ayriahud.handlers;

import java.text.SimpleDateFormat;
import java.util.Date;

import dravobex.ayriahud.gui.GuiUtils;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.event.EventPriority;
import net.minecraftforge.event.ForgeSubscribe;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class EventHandler extends GuiUtils {
    /**
     * Client reference shared by all render methods. It is assigned only in
     * renderGameOverlayEventHandler, not in the constructor, so it stays null until the first
     * overlay event arrives.
     */
    Minecraft mc;

    public EventHandler(Minecraft minecraft)
    {
        super(minecraft);
    }

    @ForgeSubscribe(priority = EventPriority.HIGHEST)
    public void renderGameOverlayEventHandler(RenderGameOverlayEvent event) {

        // get the instance of the client
        mc = Minecraft.func_71410_x();
        // force this game setting off on every overlay render
        mc.field_71474_y.field_92117_D = false;
        // set the base zLevel of the GuiUtils class to 0
        field_73735_i = 0.0F;

        // cancel the individual vanilla elements that this HUD replaces
        if (	 event.isCancelable() &&
                (event.type == ElementType.ARMOR ||
                        event.type == ElementType.AIR ||
                        event.type == ElementType.EXPERIENCE ||
                        event.type == ElementType.FOOD ||
                        event.type == ElementType.HEALTH ||
                        event.type == ElementType.HOTBAR ||
                        event.type == ElementType.TEXT))
        {
            event.setCanceled(true);
        }

        // Only the ALL element draws anything. Every other element type either was cancelled above
        // or is left to vanilla, and it falls through to the default branch.
        switch (event.type) {

            // The order sets the layering: air comes after food and uses the same box position, so
            // when air is shown it covers the food bar.
            case ALL:
                renderArmor(event);
                renderHealth(event);
                renderHotbar(event);
                renderExperience(event);
                renderFood(event);
                renderAir(event);

                renderToolHighlight(event);
                break;

            default: break;
        }
    }

    /**
     * Shows the held item's name, centred above the hotbar, while field_92017_k is positive and
     * field_92016_l holds a stack. The name fades out as that counter drops.
     */
    private void renderToolHighlight(RenderGameOverlayEvent event) {
        int width = event.resolution.func_78326_a();
        int height = event.resolution.func_78328_b();
        // This call is paired with the one at the end of the method, and both run on every path.
        mc.field_71424_I.func_76320_a("toolHighlight");

        if (field_92017_k > 0 && field_92016_l != null)
        {
            String name = field_92016_l.func_82833_r();
            // Turns the counter into alpha. A counter of 5 gives 5 * 256 / 10 = 128, and any
            // counter of 10 or more gives 256 or higher, which is clamped to 255.
            int opacity = (int)(field_92017_k * 256.0F / 10.0F);

            if (opacity > 255)
            {
                opacity = 255;
            }

            if (opacity > 0)
            {
                // The base row is 59 pixels above the bottom. When func_78755_b returns false, the
                // name moves down 14 pixels to height - 45.
                int y = height - 59;

                if (!this.mc.field_71442_b.func_78755_b())
                {
                    y += 14;
                }

                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                // Blending must be on, or the alpha packed into the top byte of the colour would
                // be ignored.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);


                // The item may supply its own font. A null result falls back to the client's
                // default font, and both branches centre the text as (width - textWidth) / 2.
                FontRenderer font = field_92016_l.func_77973_b().getFontRenderer(field_92016_l);
                if (font != null)
                {
                    int x = (width - font.func_78256_a(name)) / 2;
                    font.func_78261_a(name, x, y, 0xFFFFFF | opacity << 24);
                }
                else
                {
                    int x = (width - this.mc.field_71466_p.func_78256_a(name)) / 2;
                    this.mc.field_71466_p.func_78261_a(name, x, y, 0xFFFFFF | opacity << 24);
                }

                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            }
        }

        this.mc.field_71424_I.func_76319_b();
    }

    private void renderHotbar(RenderGameOverlayEvent event) {
        int width = event.resolution.func_78326_a();
        int height = event.resolution.func_78328_b();

        // The background runs from width/2 - 60 for 162 pixels, so it covers the nine 18-pixel
        // slots placed by the loop below.
        drawDoubleOutlinedBox((width/2) - 60, height - 25, 162, 18, BOX_INNER_COLOR, BOX_OUTLINE_COLOR);

        InventoryPlayer inv = mc.field_71439_g.field_71071_by;
        for(int i = 0; i < 9; i++)
        {
            // Slot 0 starts at width/2 - 59 and slot 8 at width/2 + 85.
            int slotX = width / 2 - 59 + i * 18;
            int slotY = height - 24;

            boolean isHighlight = inv.field_70461_c == i;

            if(isHighlight){
                // The box is inset by 1 pixel and is 14 pixels square, so the highlight sits
                // inside the 18-pixel slot.
                drawDoubleOutlinedBox(slotX+1, slotY+1, 14, 14, BOX_HIGHLIGHT_COLOR, BOX_HIGHLIGHT_COLOR);
            }
        }

        // Right Side Boxes
        drawDoubleOutlinedBox((width / 2) + 32, height - 39, 12, 12, BOX_INNER_COLOR, BOX_OUTLINE_COLOR, true);
        drawDoubleOutlinedBox((width / 2) + 46, height - 39, 12, 12, BOX_INNER_COLOR, BOX_OUTLINE_COLOR);
        drawDoubleOutlinedBox((width / 2) + 60, height - 39, 12, 12, BOX_INNER_COLOR, BOX_OUTLINE_COLOR);
        drawDoubleOutlinedBox((width / 2) + 74, height - 39, 28, 12, BOX_INNER_COLOR, BOX_OUTLINE_COLOR);


        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a");
        String time = timeFormat.format(new Date());
        int timeWidth = mc.field_71466_p.func_78256_a(time);

        GL11.glPushMatrix();
        GL11.glScalef(0.5F, 0.5F, 1.0F);
        // Coordinates are doubled because the text is drawn under the 0.5 scale set just above.
        mc.field_71466_p.func_78276_b(time, Math.round(((width / 2) + 98 - timeWidth / 2)*2.0F), Math.round((height - 35)*2.0F), 0xffffff);
        GL11.glPopMatrix();

        // This lighting and normal-rescale state covers both the slot items and the three icons
        // below, and is undone after the icons.
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        RenderHelper.func_74520_c();
        GL11.glDisable(GL11.GL_BLEND);
        for(int i = 0; i < 9; i++)
        {
            int slotX = (width / 2) - 59 + i * 18;
            int slotY = height - 24;

            renderSlot(i, slotX, slotY, width, mc.field_71466_p, mc);
        }
        GL11.glPushMatrix();
        // The 0.8 by 0.75 scale shrinks a 16-pixel icon to about 12.8 by 12, so it fits the
        // 12-pixel boxes. Positions are multiplied by 1.25 and 16/12, the inverses of that scale,
        // so the icons land at the boxes' screen coordinates.
        GL11.glScalef(0.8F, 0.75F, 1.0F);
        RenderItem itemRenderer = new RenderItem();
        itemRenderer.func_77015_a(mc.field_71466_p, mc.field_71446_o, new ItemStack(Item.field_77750_aQ), Math.round(Math.round((width/2 + 32)*1.25)), Math.round(Math.round((height - 39)*(16D/12D))));
        itemRenderer.func_77015_a(mc.field_71466_p, mc.field_71446_o, new ItemStack(Item.field_77752_aS), Math.round(Math.round((width/2 + 45)*1.25)), Math.round(Math.round((height - 39)*(16D/12D))));
        itemRenderer.func_77015_a(mc.field_71466_p, mc.field_71446_o, new ItemStack(Item.field_77704_l), Math.round(Math.round((width/2 + 59)*1.25)), Math.round(Math.round((height - 39)*(16D/12D))));
        GL11.glPopMatrix();

        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);

        // total arrows across the main inventory
        int allArrows = 0;
        // Adds up the stack sizes of every main-inventory stack whose item id matches the item
        // drawn in the third icon box. Empty slots are skipped.
        for(ItemStack stack : mc.field_71439_g.field_71071_by.field_70462_a) {
            if (stack != null) {
                if (stack.field_77993_c == Item.field_77704_l.field_77779_bT) {
                    allArrows += stack.field_77994_a;
                }
            }
        }

        GL11.glPushMatrix();
        GL11.glScalef(0.5F, 0.5F, 1.0F);
        // The count is right-aligned in scaled units. Its right edge is (width/2 + 69) * 2 + 6.
        mc.field_71466_p.func_78276_b(allArrows+"", (((width / 2) + 69)*2) - mc.field_71466_p.func_78256_a(allArrows + "") + 6, (height - 31)*2, 0xffffff);
        GL11.glPopMatrix();
    }

    private void renderExperience(RenderGameOverlayEvent event) {
        int width = event.resolution.func_78326_a();
        int height = event.resolution.func_78328_b();

        drawDoubleOutlinedBox((width/2) - 60, height - 5, 120, 4, BOX_INNER_COLOR, BOX_OUTLINE_COLOR, true);


        // With integer division, 95 / 4 is 23. The first box is therefore 27 wide, and the second
        // starts at width/2 + 91 and is 11 wide.
        int xpBoxWidth = 95;
        int xpLevelWidth = mc.field_71466_p.func_78256_a(mc.field_71439_g.field_71068_ca+"");

        drawDoubleOutlinedBox((width / 2) + 62, height - 5, (xpBoxWidth/4) + 4, 4, BOX_INNER_COLOR, BOX_OUTLINE_COLOR, true);
        drawDoubleOutlinedBox((width / 2) + 62 + (xpBoxWidth/4) + 6, height - 5, 34 - (xpBoxWidth/4), 4, BOX_INNER_COLOR, BOX_OUTLINE_COLOR);

        GL11.glPushMatrix();
        GL11.glScalef(0.5F, 0.5F, 1.0F);
        // Each strip is one scaled unit wide and two scaled units apart, so each i advances one
        // screen pixel from width/2 - 60. A field_71106_cc of 0.5 draws 60 strips, which fills
        // half of the 120-pixel box.
        for (int i = 0; i < mc.field_71439_g.field_71106_cc * 120; i++) {
            drawSolidRect(width - 120 + i * 2, (height - 6) * 2 + 3, width - 120 + i * 2 + 1, (height - 6) * 2 + 9, 0x00FF00);
        }
        mc.field_71466_p.func_78276_b(Math.round(mc.field_71439_g.field_71106_cc * mc.field_71439_g.func_71050_bK()) + "/" + mc.field_71439_g.func_71050_bK(), ((width / 2) + 63) * 2 - 1, (height - 6) * 2 + 2, 0xffffff);
        mc.field_71466_p.func_78276_b(mc.field_71439_g.field_71068_ca+"", ((width / 2) + 101 - xpLevelWidth/2)*2 + 1, (height - 6) * 2 + 2, 0xffffff);
        GL11.glPopMatrix();
    }

    private void renderFood(RenderGameOverlayEvent event) {
        int width = event.resolution.func_78326_a();
        int height = event.resolution.func_78328_b();

        drawDoubleOutlinedBox((width/2) - 60, height - 32, 90, 5, BOX_INNER_COLOR, BOX_OUTLINE_COLOR, true);

        int color = 0x613C1B;

        // Switches the bar colour while the player has the Potion.field_76438_s effect.
        if (mc.field_71439_g.func_70644_a(Potion.field_76438_s)) color = 0x193A13;

        GL11.glPushMatrix();
        GL11.glScalef(0.5F, 0.5F, 1.0F);
        // Each box takes 9 scaled units, which is 4.5 screen pixels. A count of 20 spans 180
        // scaled units, exactly the 90-pixel box.
        for (int i = 0; i < mc.field_71439_g.func_71024_bL().func_75116_a(); i++) {
            drawSolidRect(width - 120 + i * 9, (height - 32) * 2 + 1, width - 120 + i * 9 + 8, (height - 32) * 2 + 9, color);
        }
        GL11.glPopMatrix();
    }

    private void renderHealth(RenderGameOverlayEvent event) {
        int width = event.resolution.func_78326_a();
        int height = event.resolution.func_78328_b();

        drawDoubleOutlinedBox((width/2) - 60, height - 39, 90, 5, BOX_INNER_COLOR, BOX_OUTLINE_COLOR, true);

        // For example, 15 out of 20 gives 0.75, so 15 boxes are drawn. Any ratio above 1 is capped
        // at 20 boxes, so the bar cannot overrun its box.
        double playerHealthRatio = (double) mc.field_71439_g.func_70630_aN() / mc.field_71439_g.func_70667_aM();
        long boxes;
        if (playerHealthRatio <= 1) boxes = Math.round(20*playerHealthRatio);
        else boxes = 20;

        GL11.glPushMatrix();
        GL11.glScalef(0.5F, 0.5F, 1.0F);
        for (int i = 0; i < boxes; i++) {
            drawSolidRect(width - 120 + i * 9, (height - 39) * 2 + 1, width - 120 + i * 9 + 8, (height - 39) * 2 + 9, 0x6F0B0B);
        }
        // The value is right-aligned at scaled x width + 60, which is screen x width/2 + 30, the
        // right edge of the 90-pixel box.
        mc.field_71466_p.func_78276_b(mc.field_71439_g.func_70630_aN()+"", (width + 60) - mc.field_71466_p.func_78256_a(mc.field_71439_g.func_70630_aN()+""), (height - 39) * 2 + 1, 0xffffff);
        GL11.glPopMatrix();
    }

    private void renderAir(RenderGameOverlayEvent event) {
        // The bar is drawn only when func_70055_a returns true for Material.field_76244_g.
        // Otherwise the food bar at the same position stays visible.
        if (!mc.field_71439_g.func_70055_a(Material.field_76244_g)) return;

        int width = event.resolution.func_78326_a();
        int height = event.resolution.func_78328_b();

        drawDoubleOutlinedBox((width/2) - 60, height - 32, 90, 5, BOX_INNER_COLOR, BOX_OUTLINE_COLOR, true);

        // one box per 15 air
        GL11.glPushMatrix();
        GL11.glScalef(0.5F, 0.5F, 1.0F);
        // Integer division gives one box per full 15 units. A value of 300 gives 20 boxes, and 299
        // gives 19.
        for (int i = 0; i < (mc.field_71439_g.func_70086_ai()/15); i++) {
            drawSolidRect(width - 120 + i * 9, (height - 32) * 2 + 1, width - 120 + i * 9 + 8, (height - 32) * 2 + 9, 0x175054);
        }
        GL11.glPopMatrix();
    }
    private void renderArmor(RenderGameOverlayEvent event) {
        RenderItem itemRenderer = new RenderItem();
        int width = event.resolution.func_78326_a();
        int height = event.resolution.func_78328_b();
        FontRenderer fr = mc.field_71466_p;
        // Armor slots 0 to 3 are placed in a 2x2 grid. Index 3 goes top-left, index 2 bottom-left,
        // index 1 top-right, and index 0 bottom-right.
        ItemStack boots = mc.field_71439_g.field_71071_by.field_70460_b[0];
        ItemStack pants = mc.field_71439_g.field_71071_by.field_70460_b[1];
        ItemStack chest = mc.field_71439_g.field_71071_by.field_70460_b[2];
        ItemStack head = mc.field_71439_g.field_71071_by.field_70460_b[3];

        drawDoubleOutlinedBox(width / 2 - 100, height - 39  , 18, 18, BOX_INNER_COLOR, BOX_OUTLINE_COLOR);
        drawDoubleOutlinedBox(width / 2 - 80,  height - 39  , 18, 18, BOX_INNER_COLOR, BOX_OUTLINE_COLOR);
        drawDoubleOutlinedBox(width / 2 - 100, height - 19  , 18, 18, BOX_INNER_COLOR, BOX_OUTLINE_COLOR);
        drawDoubleOutlinedBox(width / 2 - 80,  height - 19  , 18, 18, BOX_INNER_COLOR, BOX_OUTLINE_COLOR);

        int dmg;
        int color;
        int shiftedColor;
        if (boots != null)
        {
            RenderHelper.func_74520_c();
            itemRenderer.func_82406_b(fr, mc.field_71446_o, boots, width / 2 - 79, height - 18);
            RenderHelper.func_74518_a();
            dmg = boots.func_77952_i();
            // Maps damage onto a 0 to 255 scale. No damage gives 255, and full damage gives 0.
            color = (int) Math.round(255D - dmg * 255D / boots.func_77958_k());
            // Subtraction binds tighter than the shift, so red is (255 - color) and green is
            // color. An undamaged item gives 0x00FF00, a fully damaged one gives 0xFF0000, and
            // half damage gives red 127 and green 128.
            shiftedColor = 255 - color << 16 | color << 8;

            renderSlotText(boots, fr, 0, dmg, width / 2 - 79, height - 18, shiftedColor);
        }
        if (pants != null)
        {
            RenderHelper.func_74520_c();
            itemRenderer.func_82406_b(fr, mc.field_71446_o, pants, width / 2 - 79, height - 38);
            RenderHelper.func_74518_a();
            dmg = pants.func_77952_i();
            color = (int) Math.round(255D - dmg * 255D / pants.func_77958_k());
            shiftedColor = 255 - color << 16 | color << 8;

            renderSlotText(pants, fr, 0, dmg, width / 2 - 79, height - 38, shiftedColor);
        }
        if (chest != null)
        {
            RenderHelper.func_74520_c();
            itemRenderer.func_82406_b(fr, mc.field_71446_o, chest, width / 2 - 99, height - 18);
            RenderHelper.func_74518_a();
            dmg = chest.func_77952_i();
            color = (int) Math.round(255D - dmg * 255D / chest.func_77958_k());
            shiftedColor = 255 - color << 16 | color << 8;

            renderSlotText(chest, fr, 0, dmg, width / 2 - 99, height - 18, shiftedColor);

        }
        if (head != null)
        {
            RenderHelper.func_74520_c();
            itemRenderer.func_82406_b(fr, mc.field_71446_o, head, width / 2 - 99, height - 38);
            RenderHelper.func_74518_a();
            dmg = head.func_77952_i();
            color = (int) Math.round(255D - dmg * 255D / head.func_77958_k());
            shiftedColor = 255 - color << 16 | color << 8;

            renderSlotText(head, fr, 0, dmg, width / 2 - 99, height - 38, shiftedColor);
        }
    }


}
