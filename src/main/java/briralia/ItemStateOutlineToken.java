/*
 * Lists four item outline states, selected, unselected, disabled on and disabled off, as
 * DrawableToken constants.
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemStateOutlineToken implements DrawableToken {
    Selected,
    Unselected,
    DisabledOn,
    DisabledOff;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
