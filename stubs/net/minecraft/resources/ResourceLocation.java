// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation tryParse(String id) {
        // Rejects ":stone" here, unlike Minecraft, which reads it as minecraft:stone.
        if (!id.matches("([a-z0-9_.-]+:)?[a-z0-9/._-]+")) return null;
        int i = id.indexOf(':');
        return new ResourceLocation(i < 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
    }

    @Override public String toString() { return namespace + ":" + path; }
}
