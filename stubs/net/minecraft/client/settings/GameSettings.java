// Stand-in for Minecraft 1.5.2's net.minecraft.client.settings.GameSettings.
package net.minecraft.client.settings;

public class GameSettings {
    public boolean field_92117_D = true;
}
