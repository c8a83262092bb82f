// Stand-in for Minecraft 1.5.2's net.minecraft.entity.player.EntityPlayer: the player's state as plain fields.
package net.minecraft.entity.player;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.material.Material;
import net.minecraft.potion.Potion;
import net.minecraft.util.FoodStats;

public class EntityPlayer {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public int field_71068_ca;
    public float field_71106_cc;
    public int health = 20, air = 300;
    public FoodStats foodStats = new FoodStats();
    public Set<Potion> potions = new HashSet<Potion>();
    public Material eyesIn;

    public int func_71050_bK() {
        return field_71068_ca >= 30 ? 62 + (field_71068_ca - 30) * 7 : field_71068_ca >= 15 ? 17 + (field_71068_ca - 15) * 3 : 17;
    }

    public int func_70630_aN() { return health; }
    public int func_70667_aM() { return 20; }
    public FoodStats func_71024_bL() { return foodStats; }
    public boolean func_70644_a(Potion potion) { return potions.contains(potion); }
    /**
     * The game checks the block at eye height; this stub only compares the material with the
     * eyesIn field.
     */
    public boolean func_70055_a(Material material) { return material == eyesIn; }
    public int func_70086_ai() { return air; }
}
