// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * Only position matrices, unlike Minecraft's poses, which also hold normals.
 */
public class PoseStack extends ArrayDeque<Matrix4f> {
    public PoseStack() { push(new Matrix4f()); }
    public Matrix4f pose() { return peek(); }
    public void pushPose() { push(new Matrix4f(peek())); }
    public void popPose() { pop(); }
    public void translate(double x, double y, double z) { peek().translate((float) x, (float) y, (float) z); }
    public void mulPose(Quaternionf rotation) { peek().rotate(rotation); }
    public void scale(float x, float y, float z) { peek().scale(x, y, z); }
}
