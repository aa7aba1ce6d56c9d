/*
 * Shared, stateless vertical axis that reads the low 32 bits of packed offsets. getPlacement
 * centers the child horizontally and maps fraction f so that 1 puts it at the top and 0 at the
 * bottom. For example, heights of 500 and 100 with f = 0.25 give y = 0.75 × 400 = 300.
 */
package briralia;

import kotlin.Pair;

public final class VerticalPlacement implements DragAxis {
    public static final VerticalPlacement INSTANCE = new VerticalPlacement();

    @Override
    public final float getOffsetOnAxis(long offset) {
        // y component of a packed integer offset
        return (int) (offset & 0xffffffffL);
    }

    @Override
    public final float getPositionOnAxis(long position, float limit, boolean bAsStartPosition) {
        // y component of a packed float offset
        return Float.intBitsToFloat((int) (position & 0xffffffffL));
    }

    @Override
    public final float getFraction(float containerMain, float childMain, boolean bAsStartPosition) {
        // Gives one minus the ratio: container 30 and child 120 give 0.75. A child of 0 yields
        // infinity or NaN, because float division does not throw.
        return 1.0f - (containerMain / childMain);
    }

    @Override
    public final Pair getPlacement(float f, int ourWidth, int ourHeight, int anchorWidth, int anchorHeight, boolean bAsStartPosition) {
        // Integer division: widths 301 and 100 give an x of 100.
        int resultX = (ourWidth - anchorWidth) / 2;
        float f2 = 1.0f - f;
        int resultY = (int) (f2 * ((float) (ourHeight - anchorHeight)));
        return new Pair(resultX, resultY);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof VerticalPlacement;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, which matches equals treating every instance as equal.
        return -584622562;
    }

    @Override
    public final String toString() {
        return "Vertical";
    }
}
