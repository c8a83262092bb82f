// Stand-in for Minecraft 1.5.2's net.minecraft.client.renderer.entity.RenderItem: prints the item it draws.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.RenderEngine;
import net.minecraft.item.ItemStack;

public class RenderItem {
    public void func_77015_a(FontRenderer font, RenderEngine engine, ItemStack stack, int x, int y) {
        System.out.println("item " + stack.func_82833_r() + " " + x + "," + y);
    }

    /**
     * The game also draws the enchantment glint here; this stub only prints the item.
     */
    public void func_82406_b(FontRenderer font, RenderEngine engine, ItemStack stack, int x, int y) {
        func_77015_a(font, engine, stack, x, y);
    }
}
