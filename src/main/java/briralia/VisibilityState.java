/*
 * Four visibility phases, two settled and two in transition, with entries kept in a static list.
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VisibilityState {
   Show,
   GoingToShow,
   Dismiss,
   GoingToDismiss;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[])values());
}
