/*
 * The declaration order fixes each constant's ordinal; $ENTRIES wraps values() for Kotlin's enum
 * entries API.
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The scrollbar thumb colors, active and inactive.
 */
public enum ScrollbarToken implements ColorTypeProvider {
    ScrollbarThumbActivate,
    ScrollbarThumbInActivate;

    private static final EnumEntries<ScrollbarToken> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
