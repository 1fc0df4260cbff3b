/*
 * Returning this from every method, not the delegate's result, keeps a chain such as
 * addVertex(...).setColor(...) inside the wrapper, so every setColor in the chain gets the
 * override, and the red, green and blue the caller passes are dropped.
 */
package com.valbevan.client;

import com.mojang.blaze3d.vertex.VertexConsumer;

/**
 * Passes every call to the wrapped consumer, but draws in its own color with the caller's alpha.
 */
public class ColorOverrideVertexConsumer implements VertexConsumer {

    private final VertexConsumer delegate;
    /**
     * These are set once in the constructor and passed on unchecked, so values outside 0 to 255
     * reach the delegate as they are.
     */
    private final int r, g, b;

    public ColorOverrideVertexConsumer(VertexConsumer delegate, int r, int g, int b) {
        this.delegate = delegate;
        this.r = r;
        this.g = g;
        this.b = b;
    }

    @Override public VertexConsumer addVertex(float x, float y, float z) { delegate.addVertex(x, y, z); return this; }
    @Override public VertexConsumer setColor(int red, int green, int blue, int alpha) { delegate.setColor(r, g, b, alpha); return this; }
    @Override public VertexConsumer setUv(float u, float v) { delegate.setUv(u, v); return this; }
    @Override public VertexConsumer setUv1(int u, int v) { delegate.setUv1(u, v); return this; }
    @Override public VertexConsumer setUv2(int u, int v) { delegate.setUv2(u, v); return this; }
    @Override public VertexConsumer setNormal(float x, float y, float z) { delegate.setNormal(x, y, z); return this; }
}
