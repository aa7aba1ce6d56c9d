/*
 * Names the two parts of a switch, THUMB and TRACK, with a Kotlin entries list built over them.
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SwitchPart {
  THUMB,
  TRACK;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
