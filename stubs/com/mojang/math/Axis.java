// Stand-in for Minecraft's Axis.
package com.mojang.math;

import org.joml.Quaternionf;

/**
 * Only XP exists.
 */
public enum Axis {
    XP;

    public Quaternionf rotationDegrees(float degrees) { return new Quaternionf().rotationX((float) Math.toRadians(degrees)); }
}
