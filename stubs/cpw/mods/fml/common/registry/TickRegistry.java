// Stand-in for FML's cpw.mods.fml.common.registry.TickRegistry: keeps the client's handlers for the host's tick loop.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;

public class TickRegistry {
    public static final List<ITickHandler> client = new ArrayList<ITickHandler>();

    public static void registerTickHandler(ITickHandler handler, Side side) {
        // Server handlers are dropped, unlike FML.
        if (side == Side.CLIENT) client.add(handler);
    }
}
