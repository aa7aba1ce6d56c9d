/*
 * Single-constant enum that exposes the menu background as a DrawableToken, with $ENTRIES holding
 * its entries.
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MenuBackgroundType implements DrawableToken {
    MenuBackground;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    MenuBackgroundType() {
    }
}
