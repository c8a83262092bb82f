// Stand-in for Minecraft 1.5.2's net.minecraft.util.FoodStats.
package net.minecraft.util;

public class FoodStats {
    public int foodLevel = 20;

    public int func_75116_a() { return foodLevel; }
}
