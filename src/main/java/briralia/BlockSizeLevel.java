/*
 * Six strength levels in ascending order, each with a fixed float maximum block size from 16 to
 * 256. getEntries returns every constant as a Kotlin EnumEntries list, built once from values().
 */
package briralia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BlockSizeLevel {
    WEAK(16.0f),
    MEDIUM(32.0f),
    STRONG(64.0f),
    VERY_STRONG(100.0f),
    EXTREME(160.0f),
    ULTRA(256.0f);

    private final float maxBlockSize;
    private static final EnumEntries<BlockSizeLevel> ENTRIES = EnumEntriesKt.enumEntries(BlockSizeLevel.values());

    BlockSizeLevel(float f) {
        this.maxBlockSize = f;
    }

    public final float getMaxBlockSize() {
        return this.maxBlockSize;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
