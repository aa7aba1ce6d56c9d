package briralia;

/**
 * This table maps ShapeType ordinals to switch case numbers; an unlisted constant stays at 0, the
 * default case.
 */
public abstract class ShapeTypeSwitchMap {
    public static final int[] $SwitchMap$briralia$ShapeType = new int[ShapeType.values().length];

    static {
        try {
            $SwitchMap$briralia$ShapeType[ShapeType.STAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$briralia$ShapeType[ShapeType.POLYGON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
