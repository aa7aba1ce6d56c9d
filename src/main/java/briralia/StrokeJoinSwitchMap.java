/*
 * Builds two ordinal-to-case tables for switch statements. LineJoinType BEVEL, MITER and ROUND map
 * to 1, 2 and 3, and LineCapType BUTT, ROUND and UNKNOWN map to 1, 2 and 3.
 */
package briralia;

import com.airbnb.lottie.model.content.ShapeStroke.LineCapType;
import com.airbnb.lottie.model.content.ShapeStroke.LineJoinType;

public abstract class StrokeJoinSwitchMap {
    public static final int[] $SwitchMap$briralia$LineJoinType = new int[LineJoinType.values().length];
    public static final int[] $SwitchMap$briralia$LineCapType;

    static {
        // Each lookup is wrapped so that a constant missing from the enum leaves its slot at 0
        // instead of stopping class initialization.
        try {
            $SwitchMap$briralia$LineJoinType[LineJoinType.BEVEL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$briralia$LineJoinType[LineJoinType.MITER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$briralia$LineJoinType[LineJoinType.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        // This array is created inside the static block before its entries are filled, and any
        // unlisted constant stays 0.
        $SwitchMap$briralia$LineCapType = new int[LineCapType.values().length];
        try {
            $SwitchMap$briralia$LineCapType[LineCapType.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$briralia$LineCapType[LineCapType.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$briralia$LineCapType[LineCapType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
    }
}
