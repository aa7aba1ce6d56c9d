/*
 * Four color roles for a switch, covering the track and the thumb in on and off states. The
 * entries list is built once from values() at class load.
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SwitchColorRole implements ColorTypeProvider {

   TrackOnColor,
   TrackOffColor,
   ThumbOnColor,
   ThumbOffColor;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   SwitchColorRole() {
   }
}
