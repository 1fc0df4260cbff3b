// Stand-in for Minecraft's CompoundTag: String, Float and ListTag values by name.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public boolean contains(String key) { return containsKey(key); }

    /**
     * Only list and string types match; Minecraft also checks numeric types.
     */
    public boolean contains(String key, int type) {
        return get(key) instanceof ListTag ? type == Tag.TAG_LIST : get(key) instanceof String && type == Tag.TAG_STRING;
    }

    public float getFloat(String key) { return get(key) instanceof Float f ? f : 0; }
    public String getString(String key) { return get(key) instanceof String s ? s : ""; }
    public ListTag getList(String key, int type) { return get(key) instanceof ListTag l ? l : new ListTag(); }
}
