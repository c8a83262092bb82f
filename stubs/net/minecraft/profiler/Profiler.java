// Stand-in for Minecraft 1.5.2's net.minecraft.profiler.Profiler: sections do nothing.
package net.minecraft.profiler;

public class Profiler {
    public void func_76320_a(String section) { }
    public void func_76319_b() { }
}
