package dravobex.ayriahud.handlers;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import dravobex.ayriahud.AyriaHUD;

public class TickHandler implements ITickHandler
{
    // called before the tick - nothing to do here
	public void tickStart(EnumSet type, Object... tickData) { }

    // called after the tick - updates the HUD's tick state
	public void tickEnd(EnumSet type, Object... tickData)
	{
        // Depends on AyriaHUD.postInit having set eventHandler, which it does before registering
        // this handler.
        AyriaHUD.eventHandler.func_73831_a();
	}

    // only client ticks are wanted
	public EnumSet ticks()
	{
		return EnumSet.of(TickType.CLIENT);
	}
	
	@Override
	public String getLabel() { return "AyriaHUD"; }

}
