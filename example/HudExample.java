// The game's part, done here: loads Ayria's HUD as FML does, ticks the client and draws one frame of the HUD.
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.registry.TickRegistry;
import dravobex.ayriahud.AyriaHUD;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;

public class HudExample {
    /**
     * Settings read from the file named by the first argument. number() and the flag lookups below
     * read it, so main loads it before anything else.
     */
    private static final Properties state = new Properties();
    /**
     * Items keyed by their spec name. It starts with compass, clock and arrow, so those names
     * reuse the game's items, and it grows with each other name met in a slot or armor key.
     */
    private static final Map<String, Item> items = new HashMap<String, Item>();

    public static void main(String[] args) throws Exception {
        // args[0] must name a readable properties file; with no argument, the array index fails
        // before anything runs.
        try (FileReader in = new FileReader(args[0])) { state.load(in); }

        // the game and its player, as the file says
        Minecraft mc = new Minecraft();
        EntityPlayer player = mc.field_71439_g;
        player.health = number("health", 20);
        player.foodStats.foodLevel = number("food", 20);
        player.air = number("air", 300);
        // Boolean.parseBoolean gives false for a missing key, so underwater, hunger and creative
        // stay off unless set to true (in any case).
        if (Boolean.parseBoolean(state.getProperty("underwater"))) player.eyesIn = Material.field_76244_g;
        if (Boolean.parseBoolean(state.getProperty("hunger"))) player.potions.add(Potion.field_76438_s);
        player.field_71068_ca = number("level", 0);
        player.field_71106_cc = Float.parseFloat(state.getProperty("experience", "0"));
        player.field_71071_by.field_70461_c = number("selected", 0);
        mc.field_71442_b.creative = Boolean.parseBoolean(state.getProperty("creative"));
        items.put("compass", Item.field_77750_aQ);
        items.put("clock", Item.field_77752_aS);
        items.put("arrow", Item.field_77704_l);
        for (String key : state.stringPropertyNames()) {
            if (!key.startsWith("slot.") && !key.startsWith("armor.")) continue;
            // Defaults are appended before the split, giving name, count, damage and max damage: a
            // bare "Arrow" becomes "Arrow,1,0,0", so count 1, damage 0 and max damage 0.
            String[] spec = (state.getProperty(key) + ",1,0,0").split(",");
            // The number after the first dot is the array index: 0 to 35 for slot keys and 0 to 3
            // for armor keys. An index outside the array throws.
            int slot = Integer.parseInt(key.substring(key.indexOf('.') + 1));
            // A new name gets id 1000 plus the map's size at that moment (the first new one gets
            // 1003) and takes its max damage from the fourth field. A name already present,
            // compass, clock and arrow included, keeps its item and ignores that field.
            Item item = items.computeIfAbsent(spec[0], name -> new Item(1000 + items.size(), name, Integer.parseInt(spec[3])));
            ItemStack stack = new ItemStack(item, Integer.parseInt(spec[1]), Integer.parseInt(spec[2]));
            if (key.startsWith("slot.")) player.field_71071_by.field_70462_a[slot] = stack;
            else player.field_71071_by.field_70460_b[slot] = stack;
        }

        // FML: a new instance of the @Mod class, then its @Mod.PostInit method
        AyriaHUD mod = new AyriaHUD();
        // Each public method carrying @Mod.PostInit is called on the one instance. The tick loop
        // and the event bus below only see what the mod registered here, so this must come first.
        for (Method method : AyriaHUD.class.getMethods()) {
            if (method.isAnnotationPresent(Mod.PostInit.class)) method.invoke(mod, new FMLPostInitializationEvent());
        }

        // the client ticks
        EnumSet<TickType> client = EnumSet.of(TickType.CLIENT);
        // With ticks unset or 0, no tick runs. Each pass gives every client handler a start call
        // and then an end call.
        for (int tick = number("ticks", 0); tick > 0; tick--) {
            for (ITickHandler handler : TickRegistry.client) {
                // Handlers whose ticks() lacks CLIENT are skipped.
                if (handler.ticks().contains(TickType.CLIENT)) {
                    handler.tickStart(client);
                    handler.tickEnd(client);
                }
            }
        }

        // one frame: the HUD's Pre events in the game's order
        ScaledResolution resolution = new ScaledResolution(number("width", 427), number("height", 240));
        for (ElementType type : ElementType.values()) {
            // Types are posted in enum order, ALL first. post returns true when a listener
            // cancelled the Pre event, which is how the mod hides the game's own element.
            boolean hidden = MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(type, resolution));
            System.out.println(type + (hidden ? ": hidden by the mod" : ": the game draws it"));
        }
    }

    /**
     * Reads an integer setting, falling back to otherwise when the key is absent. A present but
     * non-numeric value throws NumberFormatException.
     */
    private static int number(String key, int otherwise) {
        return Integer.parseInt(state.getProperty(key, otherwise + ""));
    }
}
