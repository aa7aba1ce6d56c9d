/*
 * Names three dropdown parts as ColorTypeProvider constants, with their entries cached in
 * $ENTRIES.
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DropdownPart implements ColorTypeProvider {
   ArrowTop,
   ArrowBottom,
   Background;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
