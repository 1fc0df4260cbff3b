/*
 * Returning this from every method lets a chain of vertex calls run to its end without drawing,
 * and the class holds no state, so one shared object serves every caller.
 */
package com.valbevan.client;

import com.mojang.blaze3d.vertex.VertexConsumer;

/**
 * Drops every call, so nothing drawn through it shows.
 */
public final class NoopVertexConsumer implements VertexConsumer {

    /**
     * With the constructor private, callers use this one object.
     */
    public static final NoopVertexConsumer INSTANCE = new NoopVertexConsumer();

    private NoopVertexConsumer() {
    }

    @Override public VertexConsumer addVertex(float x, float y, float z) { return this; }
    @Override public VertexConsumer setColor(int r, int g, int b, int a) { return this; }
    @Override public VertexConsumer setUv(float u, float v) { return this; }
    @Override public VertexConsumer setUv1(int u, int v) { return this; }
    @Override public VertexConsumer setUv2(int u, int v) { return this; }
    @Override public VertexConsumer setNormal(float x, float y, float z) { return this; }
}
