/*
 * A mutable holder for a shadow's color, x and y offsets and radius; all fields are public and
 * start at zero, and toString prints the color in hex.
 */
package com.samsung.android.clockpack.plugins.clock;

public class ShadowStyle {
    public int shadowColor;
    public float shadowDx;
    public float shadowDy;
    public float shadowRadius;

    @Override
    public String toString() {
        return "[ShadowStyle: shadowRadius = " + this.shadowRadius + ", shadowDx = " + this.shadowDx + ", shadowDy = " + this.shadowDy + ", shadowColor = " + String.format("%X", Integer.valueOf(this.shadowColor)) + "]";
    }
}
