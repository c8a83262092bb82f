// Stand-in for Minecraft 1.5.2's net.minecraft.item.ItemStack.
package net.minecraft.item;

public class ItemStack {
    public int field_77993_c, field_77994_a;
    private final Item item;
    private final int damage;

    public ItemStack(Item item) { this(item, 1, 0); }

    /**
     * Unlike the game, a negative damage is kept rather than set to 0.
     */
    public ItemStack(Item item, int count, int damage) {
        this.item = item; field_77993_c = item.field_77779_bT; field_77994_a = count; this.damage = damage;
    }

    public Item func_77973_b() { return item; }
    public String func_82833_r() { return item.name; }
    public int func_77952_i() { return damage; }
    public int func_77958_k() { return item.maxDamage; }
}
