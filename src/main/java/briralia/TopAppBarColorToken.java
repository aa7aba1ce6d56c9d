/*
 * Enum naming five color roles of a top app bar, exposed through ColorTypeProvider.
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TopAppBarColorToken implements ColorTypeProvider {
    TopAppBarBackgroundColor,
    TopAppBarTitleTextColor,
    TopAppBarSubTitleTextColor,
    TopAppBarMenuTextColor,
    TopExtendedAppBarSubTitleTextColor;

    /**
     * Entries list built once from values() to back Kotlin's entries accessor.
     */
    private static final EnumEntries<TopAppBarColorToken> $ENTRIES = EnumEntriesKt.enumEntries(values());

    TopAppBarColorToken() {
    }
}
