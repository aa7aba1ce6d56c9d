/*
 * Nine color roles for tabs and sub-tabs, covering text, selected text, two-line sub text and the
 * indicator background. $ENTRIES holds values() for Kotlin's entries access.
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TabColorKey implements ColorTypeProvider {
    TextColor,
    SelectedTextColor,
    SubTabTextColor,
    SubTabSelectedTextColor,
    SubTabTwoLineTextColor,
    SubTabTwoLineSelectedTextColor,
    SubTabTwoLineSubTextColor,
    SubTabTwoLineSubSelectedTextColor,
    SubTabIndicatorBackgroundColor;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
