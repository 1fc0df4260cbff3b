// Stand-in for Minecraft's FishingHookRenderer: the bobber's sprite, then the line.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.projectile.FishingHook;

public class FishingHookRenderer {
    /**
     * One vertex each, unlike Minecraft's quad and line strip.
     */
    public void render(FishingHook hook, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light) {
        buffer.getBuffer(new RenderType("bobber")).addVertex(0, 0, 0).setColor(255, 255, 255, 255);
        buffer.getBuffer(new RenderType("line")).addVertex(0, 0, 0).setColor(0, 0, 0, 255);
    }
}
