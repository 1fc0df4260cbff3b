// Stand-in for Minecraft's VertexConsumer.
package com.mojang.blaze3d.vertex;

/**
 * No default methods, unlike Minecraft's interface.
 */
public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);
    VertexConsumer setColor(int r, int g, int b, int a);
    VertexConsumer setUv(float u, float v);
    VertexConsumer setUv1(int u, int v);
    VertexConsumer setUv2(int u, int v);
    VertexConsumer setNormal(float x, float y, float z);
}
