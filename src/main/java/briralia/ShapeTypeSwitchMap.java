/*
 * Maps PolystarShape.Type ordinals to switch case numbers: STAR becomes 1, POLYGON becomes 2, and
 * any other ordinal stays 0.
 */
package briralia;

import com.airbnb.lottie.model.content.PolystarShape;

public abstract class ShapeTypeSwitchMap {
    public static final int[] $SwitchMap$briralia$ShapeType = new int[PolystarShape.Type.values().length];

    static {
        // A missing constant raises NoSuchFieldError, which is swallowed so its slot stays 0.
        try {
            $SwitchMap$briralia$ShapeType[PolystarShape.Type.STAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$briralia$ShapeType[PolystarShape.Type.POLYGON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
