/*
 * Lists four dialog text colour roles, each a ColorTypeProvider; the cached entries keep
 * declaration order, with title first and list last.
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The text color roles of a dialog.
 */
public enum TextColorType implements ColorTypeProvider {
    TitleTextColor,
    MessageTextColor,
    ButtonTextColor,
    ListTextColor;

    private static final EnumEntries<TextColorType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
