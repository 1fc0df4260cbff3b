// Stand-in for the Minecraft client.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * A new renderer each call.
     */
    public ItemRenderer getItemRenderer() { return new ItemRenderer(); }
}
