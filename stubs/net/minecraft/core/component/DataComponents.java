// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

public class DataComponents {
    public static final Object CUSTOM_DATA = "minecraft:custom_data";
}
