// Stand-in for Minecraft 1.5.2's net.minecraft.client.gui.GuiIngame: the held item's highlight countdown.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class GuiIngame extends Gui {
    private final Minecraft mc;
    protected int field_92017_k;
    protected ItemStack field_92016_l;

    public GuiIngame(Minecraft mc) { this.mc = mc; }

    /**
     * Unlike the game's update, this only runs the highlight countdown and ignores item tags.
     */
    public void func_73831_a() {
        InventoryPlayer inv = mc.field_71439_g.field_71071_by;
        ItemStack held = inv.field_70462_a[inv.field_70461_c];
        ItemStack last = field_92016_l;
        if (held == null) field_92017_k = 0;
        else if (last == null || held.field_77993_c != last.field_77993_c
                || (held.func_77958_k() == 0 && held.func_77952_i() != last.func_77952_i())) field_92017_k = 40;
        else if (field_92017_k > 0) field_92017_k--;
        field_92016_l = held;
    }
}
