// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> extends HashMap<ResourceLocation, T> {
    /**
     * Instance method, unlike Minecraft's static Registry.register.
     */
    public <V extends T> V register(String id, V value) { put(ResourceLocation.tryParse(id), value); return value; }

    public ResourceLocation getKey(T value) {
        for (var e : entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }
}
