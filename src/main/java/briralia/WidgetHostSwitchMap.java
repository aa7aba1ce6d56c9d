/*
 * Maps each WidgetHost constant's ordinal to a case number, DressRoom 1 and SystemUI 2, for switch
 * statements; constants not listed stay 0.
 */
package briralia;

import com.samsung.systemui.briralia.domain.entity.widget.WidgetHost;

public abstract class WidgetHostSwitchMap {
    public static final int[] $SwitchMap$com$samsung$systemui$briralia$domain$entity$widget$WidgetHost;

    static {
        int[] switchMap = new int[WidgetHost.values().length];
        // Each entry has its own try block, so a constant that is missing at run time is skipped
        // without failing class loading.
        try {
            switchMap[WidgetHost.DressRoom.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[WidgetHost.SystemUI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$systemui$briralia$domain$entity$widget$WidgetHost = switchMap;
    }
}
