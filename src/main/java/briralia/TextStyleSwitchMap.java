/*
 * Builds, once when the class loads, a table that maps the ordinal of each listed Smem_androidKt
 * constant to a case number from 1 to 18. A switch can then branch on these fixed numbers whatever
 * order the constants are declared in.
 */
package briralia;

public abstract class TextStyleSwitchMap {
    /**
     * Indexed by ordinal. Constants not listed keep 0, which matches no case number. For example,
     * HeadlineLg maps to 3 wherever it sits in the enum.
     */
    public static final int[] $SwitchMap$briralia$Smem_androidKt;

    static {
        // Sized from values(), so every ordinal of the enum is a valid index even if constants are
        // added later.
        int[] map = new int[Smem_androidKt.values().length];
        // Each assignment has its own try. A constant missing from the enum at run time raises
        // NoSuchFieldError, which leaves only that slot at 0 instead of failing class
        // initialisation.
        try {
            map[Smem_androidKt.HeadlineXlBold.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Smem_androidKt.HeadlineXlSemiBold.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Smem_androidKt.HeadlineLg.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Smem_androidKt.HeadlineMd.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Smem_androidKt.HeadlineSmBold.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Smem_androidKt.TitleLgBold.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Smem_androidKt.TitleMd.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[Smem_androidKt.TitleSm.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[Smem_androidKt.TitleXs.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[Smem_androidKt.BodyXlSemiBold.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[Smem_androidKt.BodyLgRegular.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[Smem_androidKt.BodyLgSemiBold.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[Smem_androidKt.BodyMdRegular.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[Smem_androidKt.BodyMdSemiBold.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[Smem_androidKt.BodySmRegular.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[Smem_androidKt.BodyXsRegular.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[Smem_androidKt.Body2XsRegular.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[Smem_androidKt.Body3Xs.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every slot has been filled.
        $SwitchMap$briralia$Smem_androidKt = map;
    }
}
