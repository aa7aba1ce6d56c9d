/*
 * Two colour keys, container and content, usable as ColorTypeProvider values; $ENTRIES follows
 * their declaration order.
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The colors of a container and of the content on it.
 */
public enum ContainerToken implements ColorTypeProvider {
    ContainerColor,
    ContentColor;

    private static final EnumEntries<ContainerToken> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
