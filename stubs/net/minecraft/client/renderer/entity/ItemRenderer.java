// Stand-in for Minecraft's ItemRenderer: an item is one vertex, the pose's point (0, 0, 1).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.joml.Vector3f;

public class ItemRenderer {
    /**
     * Ignores context, light, overlay, level and seed, which Minecraft's renderer uses.
     */
    public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack,
                             MultiBufferSource buffer, Level level, int seed) {
        Vector3f p = poseStack.pose().transformPosition(new Vector3f(0, 0, 1));
        buffer.getBuffer(new RenderType(BuiltInRegistries.ITEM.getKey(stack.getItem()).toString())).addVertex(p.x, p.y, p.z);
    }
}
