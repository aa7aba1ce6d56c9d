/*
 * Enum with one constant, BackIcon, exposed as a DrawableToken.
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationIcon implements DrawableToken {
    BackIcon;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
