/*
 * Two divider colour keys. $ENTRIES holds them as an immutable list in declaration order,
 * horizontal first.
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The colors of horizontal and vertical dividers.
 */
public enum DividerToken implements ColorTypeProvider {
    HorizontalDividerColor,
    VerticalDividerColor;

    private static final EnumEntries<DividerToken> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
