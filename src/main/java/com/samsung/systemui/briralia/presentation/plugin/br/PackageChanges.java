/*
 * Enumerates four package change kinds, and $ENTRIES caches values() as Kotlin enum entries at
 * class load.
 */
package com.samsung.systemui.briralia.presentation.plugin.br;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PackageChanges {
    ADD,
    REMOVE,
    REPLACED,
    DATA_CLEAR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PackageChanges() {
    }
}
