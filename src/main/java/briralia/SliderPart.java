/*
 * Names the two parts of a slider, thumb and track, with the entries listed in declaration order.
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SliderPart {
    THUMB,
    TRACK;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private SliderPart() {
    }
}
