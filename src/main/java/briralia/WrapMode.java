/*
 * Two wrap modes, Fixed and Wrapped, with a Kotlin entries list built from values().
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WrapMode {
  Fixed,
  Wrapped;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
