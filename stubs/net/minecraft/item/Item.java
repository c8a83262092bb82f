// Stand-in for Minecraft 1.5.2's net.minecraft.item.Item: an item's id, name and durability.
package net.minecraft.item;

import net.minecraft.client.gui.FontRenderer;

public class Item {
    public static final Item field_77750_aQ = new Item(345, "Compass", 0);
    public static final Item field_77752_aS = new Item(347, "Clock", 0);
    public static final Item field_77704_l = new Item(262, "Arrow", 0);
    public final int field_77779_bT;
    public final String name;
    public final int maxDamage;

    /**
     * The game adds 256 to the id given; this stub keeps the id unchanged.
     */
    public Item(int id, String name, int maxDamage) { field_77779_bT = id; this.name = name; this.maxDamage = maxDamage; }

    public FontRenderer getFontRenderer(ItemStack stack) { return null; }
}
