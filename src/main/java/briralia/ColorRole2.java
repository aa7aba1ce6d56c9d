/*
 * Enum with two constants, BackgroundColor and BorderColor, each implementing ColorTypeProvider;
 * $ENTRIES wraps values().
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ColorRole2 implements ColorTypeProvider {
    BackgroundColor,
    BorderColor;

    private static final EnumEntries<ColorRole2> $ENTRIES =
            EnumEntriesKt.enumEntries(ColorRole2.values());
}
