/*
 * Seven theme colour roles offered as ColorTypeProvider keys; declaration order fixes their
 * ordinals and the order of $ENTRIES.
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The basic theme color roles.
 */
public enum ColorRole implements ColorTypeProvider {
    Primary,
    WindowBackground,
    Ripple,
    RoundedCorner,
    MainTextColor,
    SubTextColor,
    PointTextColor;

    private static final EnumEntries<ColorRole> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
