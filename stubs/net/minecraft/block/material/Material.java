// Stand-in for Minecraft 1.5.2's net.minecraft.block.material.Material.
package net.minecraft.block.material;

public class Material {
    public static final Material field_76244_g = new Material();
}
