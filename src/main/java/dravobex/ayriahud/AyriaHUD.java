package dravobex.ayriahud;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import dravobex.ayriahud.handlers.EventHandler;
import dravobex.ayriahud.handlers.TickHandler;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "AyriaHUD", name = "Ayria's HUD", version = "Version [1.0.1]")
public class AyriaHUD {
    /**
     * Stays null until postInit assigns it. TickHandler calls through this field on every client
     * tick, so the tick handler is registered only after the assignment.
     */
    public static EventHandler eventHandler = null;

    @Mod.PostInit
    public void postInit(FMLPostInitializationEvent event)
    {
        // create the new EventHandler
        eventHandler = new EventHandler(Minecraft.func_71410_x());
        // register it to receive forge events
        MinecraftForge.EVENT_BUS.register(eventHandler);
        // update its held-item highlight on every client tick
        TickRegistry.registerTickHandler(new TickHandler(), Side.CLIENT);
    }
}
