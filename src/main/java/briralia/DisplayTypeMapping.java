/*
 * Builds a table from Display.Type ordinal to case numbers (SingleDisplay 1, DualDisplayMain 2,
 * DualDisplaySub 3) for switch code that indexes it with ordinal().
 */
package briralia;

import com.samsung.android.sdk.aodservice.entities.attrs.Display;

public abstract class DisplayTypeMapping {
    public static final int[] $SwitchMap$com$samsung$android$sdk$aodservice$entities$attrs$Display$Type;

    static {
        int[] map = new int[Display.Type.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is caught here, so that
        // slot keeps 0, the no-match value.
        try {
            map[Display.Type.SingleDisplay.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Display.Type.DualDisplayMain.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Display.Type.DualDisplaySub.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$samsung$android$sdk$aodservice$entities$attrs$Display$Type = map;
    }
}
