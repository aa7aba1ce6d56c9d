/*
 * Hit-tests a pointer offset against two draggable points on a canvas of the given width and
 * height. The points are stored as fractions in centerX/centerY and leftX/leftY. The handler
 * writes the index of the hit point to selection. On a hit it copies both points' fractions into
 * leftXState, leftYState, rightXState and rightYState.
 */
package briralia;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragOffsetHandler implements Function1 {
    public final float width;
    public final float height;
    public final MutableState centerX;
    public final MutableState centerY;
    public final MutableState leftX;
    public final MutableState leftY;
    public final MutableState selection;
    public final MutableState leftXState;
    public final MutableState leftYState;
    public final MutableState rightXState;
    public final MutableState rightYState;

    public DragOffsetHandler(
            float width,
            float height,
            MutableState centerX,
            MutableState centerY,
            MutableState leftX,
            MutableState leftY,
            MutableState selection,
            MutableState leftXState,
            MutableState leftYState,
            MutableState rightXState,
            MutableState rightYState) {
        this.width = width;
        this.height = height;
        this.centerX = centerX;
        this.centerY = centerY;
        this.leftX = leftX;
        this.leftY = leftY;
        this.selection = selection;
        this.leftXState = leftXState;
        this.leftYState = leftYState;
        this.rightXState = rightXState;
        this.rightYState = rightYState;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        // The packed offset holds x in the high 32 bits and y in the low 32 bits
        float x = Float.intBitsToFloat((int) (offset.getPackedValue() >> 32));
        float y = Float.intBitsToFloat((int) (offset.getPackedValue() & 0xffffffffL));

        // Size adjustments
        float halfSize = 50f;
        // A 50 px margin is kept on each side, so fractions 0 to 1 span width minus 100. With
        // width 500, an x fraction of 0.5 lands at 0.5*400+50 = 250.
        float adjustedWidth = width - 2 * halfSize;
        float adjustedHeight = height - 2 * halfSize;

        float centerXPx = ((Number) centerX.getValue()).floatValue() * adjustedWidth + halfSize;
        // The y axis is flipped so that fraction 0 sits at the bottom. With height 500, fraction 0
        // gives 400+50 = 450 and fraction 1 gives 450-400 = 50.
        float centerYPx = (adjustedHeight + halfSize) - ((Number) centerY.getValue()).floatValue() * adjustedHeight;
        float leftXPx = ((Number) leftX.getValue()).floatValue() * adjustedWidth + halfSize;
        float leftYPx = (adjustedHeight + halfSize) - ((Number) leftY.getValue()).floatValue() * adjustedHeight;

        int hitIndex = -1;
        // Check hit on center point
        if (centerXPx - halfSize <= x && x <= centerXPx + halfSize
                && centerYPx - halfSize <= y && y <= centerYPx + halfSize) {
            hitIndex = 0;
        } else if (leftXPx - halfSize <= x && x <= leftXPx + halfSize
                && leftYPx - halfSize <= y && y <= leftYPx + halfSize) {
            hitIndex = 1;
        }

        // selection is written even on a miss, so a press away from both points resets it to -1.
        selection.setValue(Integer.valueOf(hitIndex));
        if (((Number) selection.getValue()).intValue() >= 0) {
            // On a hit, both points' current fractions are copied whichever point was hit. The
            // center point goes to the left states and the second point goes to the right states.
            leftXState.setValue(Float.valueOf(((Number) centerX.getValue()).floatValue()));
            leftYState.setValue(Float.valueOf(((Number) centerY.getValue()).floatValue()));
            rightXState.setValue(Float.valueOf(((Number) leftX.getValue()).floatValue()));
            rightYState.setValue(Float.valueOf(((Number) leftY.getValue()).floatValue()));
        }

        return Unit.INSTANCE;
    }
}
