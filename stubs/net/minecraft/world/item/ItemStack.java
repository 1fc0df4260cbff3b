// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemStack {
    private final Item item;
    private final Map<Object, Object> components = new HashMap<>();

    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    /**
     * No item default components, unlike Minecraft.
     */
    public <T> T get(Object type) { return (T) components.get(type); }
    public void set(Object type, Object value) { components.put(type, value); }
}
