/*
 * Declares seven distinct constants with no fields or behaviour of their own.
 */
package com.samsung.android.clockpack.plugins.clock;

public enum PaletteCode {
    PALETTE_AOD,
    PALETTE_LOCK,
    PALETTE_LOCK_WHITE,
    PALETTE_SUB,
    PALETTE_SUB_WHITE,
    PALETTE_SUB_AOD,
    PALETTE_SUB_CMF
}
