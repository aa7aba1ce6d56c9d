/*
 * Two colour-type keys, with their entries cached once as a Kotlin EnumEntries list.
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemColorType implements ColorTypeProvider {
    ItemTextColorNormal,
    IconColorDefault;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
