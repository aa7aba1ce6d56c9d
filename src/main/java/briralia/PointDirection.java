/*
 * Computes the angle, in degrees, of the line from a fixed origin to a LinePathNode's point.
 */
package briralia;

public final class PointDirection extends MatrixHolder {
    public final LinePathNode target;
    public final float originX;
    public final float originY;

    public PointDirection(LinePathNode linePathNode, float originX, float originY) {
        this.target = linePathNode;
        this.originX = originX;
        this.originY = originY;
    }

    /**
     * Uses atan of dy/dx, so the result lies between -90 and 90, and points mirrored through the
     * origin give the same angle. For example, dx=1 and dy=1 give 45. When dx is 0, float division
     * gives infinity and so ±90, or NaN if dy is also 0.
     */
    public final float angleDegrees() {
        LinePathNode linePathNode = this.target;
        return (float) Math.toDegrees(Math.atan((linePathNode.lineY - this.originY) / (linePathNode.lineX - this.originX)));
    }
}
