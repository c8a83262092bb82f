/*
 * Tests the HUD mod against the stubbed game by reading what the stubs print: rect, item and text
 * lines with coordinates and hex colours. The class loads the mod once, and each test gets a fresh
 * player and one tick. frame() captures the output of a single ALL Pre event, and count() counts
 * pattern matches in it. The Minecraft instance, the tick handler list and the event bus are
 * static and persist across tests, so only the player and the creative flag are reset. A layout
 * change in the mod means updating the numbers here.
 */
package dravobex.ayriahud;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.EnumSet;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.registry.TickRegistry;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.client.event.RenderGameOverlayEvent.Post;
import net.minecraftforge.client.event.RenderGameOverlayEvent.Pre;
import net.minecraftforge.common.MinecraftForge;

public class AyriaHUDTest {
    /**
     * 427x240 scaled screen, the same default the example uses.
     */
    static final ScaledResolution screen = new ScaledResolution(427, 240);
    /**
     * Id 1000 with max damage 250, shared by the tests that use it.
     */
    static final Item sword = new Item(1000, "Sword", 250);
    static Minecraft mc = new Minecraft();
    EntityPlayer player;

    /**
     * Runs once per class, since TickRegistry.client and the event bus are static and keep what it
     * registers across tests.
     */
    @BeforeClass
    public static void load() { new AyriaHUD().postInit(new FMLPostInitializationEvent()); }

    @Before
    public void newPlayer() {
        // A new player replaces the old one in the shared Minecraft, so stats start at the stub
        // defaults: health 20, air 300, food 20, no items.
        player = mc.field_71439_g = new EntityPlayer();
        mc.field_71442_b.creative = false;
        // One tick before each test so the tick handlers have seen the new player.
        tick(1);
    }

    static void tick(int ticks) {
        for (; ticks > 0; ticks--) {
            // Unlike the example, every handler is ticked without checking ticks().
            for (ITickHandler handler : TickRegistry.client) {
                handler.tickStart(EnumSet.of(TickType.CLIENT));
                handler.tickEnd(EnumSet.of(TickType.CLIENT));
            }
        }
    }

    static String frame() {
        PrintStream out = System.out;
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        // System.out is swapped for a buffer while one ALL Pre event is posted and restored
        // afterwards, so the result holds only the lines printed for that frame.
        System.setOut(new PrintStream(drawn));
        MinecraftForge.EVENT_BUS.post(new Pre(ElementType.ALL, screen));
        System.setOut(out);
        return drawn.toString();
    }

    /**
     * Counts matches of regex in a fresh frame. With limit -1, split keeps trailing empty parts,
     * so n matches give n+1 parts even when a match ends the text.
     */
    static int count(String regex) { return frame().split(regex, -1).length - 1; }

    @Test
    public void loadingRegistersTheHudAndAClientTickHandler() {
        assertEquals(1, TickRegistry.client.size());
        assertTrue(TickRegistry.client.get(0).ticks().contains(TickType.CLIENT));
        assertTrue(frame().contains("rect"));
    }

    @Test
    public void theGamesOwnHudIsHidden() {
        // The seven types from ARMOR to TEXT must be cancelled; the five before them must not be.
        EnumSet<ElementType> hidden = EnumSet.range(ElementType.ARMOR, ElementType.TEXT);
        for (ElementType type : ElementType.values()) {
            assertEquals(type.name(), hidden.contains(type), MinecraftForge.EVENT_BUS.post(new Pre(type, screen)));
        }
        assertFalse(MinecraftForge.EVENT_BUS.post(new Post(ElementType.HOTBAR, screen)));
        // The GameSettings stub starts this flag true, so false here means loading the mod cleared
        // it.
        assertFalse(mc.field_71474_y.field_92117_D);
    }

    @Test
    public void armourShowsEachPieceWithItsDurability() {
        player.field_71071_by.field_70460_b[0] = new ItemStack(new Item(1001, "Boots", 195), 1, 60);
        String frame = frame();
        // Boots at damage 60 of 195 leave 135. Green is round(255 - 60*255/195) = 177 (b1) and red
        // is 255 - 177 = 78 (4e). The text sits at the item position doubled.
        assertTrue(frame.contains("item Boots 134,222\ntext \"135\" 268,444 4eb100"));
        assertEquals(4, count("item "));
    }

    @Test
    public void healthIsInProportionAndCapped() {
        player.health = 10;
        // Health 10 of 20 gives ten segments in this colour. At 25 the count stays 20, so health
        // above the maximum is capped.
        assertEquals(10, count("ff6f0b0b"));
        assertTrue(frame().contains("text \"10\" 475,403"));
        assertTrue(frame().contains("rect 153,201 243,206 801e1e1e"));
        player.health = 25;
        assertEquals(20, count("ff6f0b0b"));
    }

    @Test
    public void foodHasASegmentAPointAndTheHungerColour() {
        player.foodStats.foodLevel = 7;
        // Food 7 gives seven segments; the hunger potion switches the same seven to another
        // colour.
        assertEquals(7, count("ff613c1b"));
        player.potions.add(Potion.field_76438_s);
        assertEquals(7, count("ff193a13"));
    }

    @Test
    public void airIsDrawnOnlyUnderWater() {
        player.air = 150;
        // Air is not drawn until the eyes are in the water material; then 150 of 300 gives 10
        // segments.
        assertEquals(0, count("ff175054"));
        player.eyesIn = Material.field_76244_g;
        assertEquals(10, count("ff175054"));
    }

    @Test
    public void hotbarShowsItemsSelectionArrowsAndClock() {
        ItemStack[] slots = player.field_71071_by.field_70462_a;
        slots[0] = new ItemStack(sword, 1, 100);
        slots[1] = new ItemStack(Item.field_77704_l, 16, 0);
        slots[30] = new ItemStack(Item.field_77704_l, 64, 0);
        player.field_71071_by.field_70461_c = 1;
        String frame = frame();
        // Sword damage 100 of 250 leaves 150: green round(255 - 100*255/250) = 153 (99), red 102
        // (66). The arrow count 16 sits at ((172+16)*2 - 12, (216+16)*2 - 8) = (364,456).
        assertTrue(frame.contains("item Sword 154,216\ntext \"150\" 308,432 669900\nitem Arrow 172,216\ntext \"16\" 364,456 ffffff"));
        assertTrue(frame.contains("rect 153,215 315,233 ff1e1e1e\nrect 304,428 632,429 ff000000"));
        assertTrue(frame.contains("rect 305,429 631,430 ff5a5a5a"));
        // The highlight box from 173 to 187 sits inside slot 1 at x 172, matching selected index
        // 1.
        assertTrue(frame.contains("rect 173,217 187,231 ffa0a0a0"));
        // 80 is 16 arrows in slot 1 plus 64 in slot 30, which is off the hotbar.
        assertTrue(frame.contains("text \"80\" 558,418"));
        // Only the 12-hour h:mm AM/PM form is checked, since the time is not fixed.
        assertTrue(frame.matches("(?s).*text \"1?\\d:\\d\\d [AP]M\" .*"));
        assertEquals(5, count("item "));
    }

    @Test
    public void experienceShowsProgressPointsAndLevel() {
        player.field_71068_ca = 17;
        player.field_71106_cc = 0.5F;
        // Level 17 needs 17 + (17-15)*3 = 23 points, and half of that shows as 12.
        assertEquals(60, count("ff00ff00"));
        assertTrue(frame().contains("text \"12/23\" 551,470 ffffff\ntext \"17\" 617,470"));
    }

    @Test
    public void heldItemNameShowsFadesAndGoes() {
        // The new item sets the countdown to 40 on the next tick, so the name is opaque. After 35
        // more ticks 5 remain and alpha is 80; after 5 more it reaches 0 and the name is gone.
        player.field_71071_by.field_70462_a[0] = new ItemStack(sword);
        tick(1);
        assertTrue(frame().contains("text \"Sword\" 198,181 ffffffff"));
        tick(35);
        assertTrue(frame().contains("text \"Sword\" 198,181 80ffffff"));
        tick(5);
        assertEquals(0, count("text \"Sword"));
        player.field_71071_by.field_70462_a[0] = new ItemStack(Item.field_77750_aQ);
        tick(1);
        mc.field_71442_b.creative = true;
        assertTrue(frame().contains("text \"Compass\" 192,195 ffffffff"));
    }
}
