/*
 * Maps the ordinal of each Dimension.Type constant to a fixed case number from 1 to 7, for switch
 * statements over that enum. Each store sits in its own try, so a constant missing from the enum
 * at run time is skipped rather than breaking class loading. Ordinals with no entry stay 0.
 */
package briralia;

import com.samsung.android.sdk.aodservice.entities.dimen.Dimension;

public abstract class DimensionTypeMap {
    public static final int[] $SwitchMap$com$samsung$android$sdk$aodservice$entities$dimen$Dimension$Type;

    static {
        // Sized from the enum as loaded at run time, so every ordinal it reports fits in the
        // array.
        int[] map = new int[Dimension.Type.values().length];
        try {
            map[Dimension.Type.PX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Dimension.Type.DP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Dimension.Type.SP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Dimension.Type.PERCENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Dimension.Type.WRAP_CONTENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Dimension.Type.MATCH_PARENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Dimension.Type.NO_VALUE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Published only after all seven stores have been tried.
        $SwitchMap$com$samsung$android$sdk$aodservice$entities$dimen$Dimension$Type = map;
    }
}
