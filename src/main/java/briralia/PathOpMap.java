/*
 * Maps the ordinal of each PathOp to a case number from 1 to 5 for switch statements. Each store
 * is guarded, so a constant absent at run time is skipped and its slot stays 0.
 */
package briralia;

public abstract class PathOpMap {
    /**
     * Allocated in the field initializer, which runs before the static block fills it.
     */
    public static final int[] $SwitchMap$briralia$PathOp = new int[PathOp.values().length];

    static {
        try {
            $SwitchMap$briralia$PathOp[PathOp.MERGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$briralia$PathOp[PathOp.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$briralia$PathOp[PathOp.SUBTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$briralia$PathOp[PathOp.INTERSECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$briralia$PathOp[PathOp.EXCLUDE_INTERSECTIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
