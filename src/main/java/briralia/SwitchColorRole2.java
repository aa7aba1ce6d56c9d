/*
 * Enum of eleven color roles, each implementing ColorTypeProvider.
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SwitchColorRole2 implements ColorTypeProvider {
    ThumbFillColor,
    ThumbStrokeColor,
    DisabledThumbStrokeColor,
    ActivateTrackColor,
    InactivateTrackColor,
    DisabledActiveTrackColor,
    DisabledInactiveTrackColor,
    OverlapActivateColor,
    OverlapInactiveColor,
    LevelTackColor,
    TickColor;

    /**
     * $ENTRIES wraps the values() array in Kotlin's EnumEntries, listing the constants in
     * declaration order.
     */
    private static final EnumEntries<SwitchColorRole2> $ENTRIES =
            EnumEntriesKt.enumEntries(SwitchColorRole2.values());
}
