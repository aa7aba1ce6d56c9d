/*
 * Two-valued enum, content or shadow, with a Kotlin entries list built from values().
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentShadowType {
    Content,
    Shadow;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
