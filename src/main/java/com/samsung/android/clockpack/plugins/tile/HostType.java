/*
 * Allowed values for @HostType ints. The lock-screen value 2 and cover value 4 equal ITileFacade's
 * category constants.
 */
package com.samsung.android.clockpack.plugins.tile;

import androidx.annotation.IntDef;

@IntDef(value = {
        HostType.DEFAULT_ALL_HOST,
        HostType.LOCK_SCREEN_HOST,
        HostType.COVER_SCREEN_HOST,
})
public @interface HostType {
    int DEFAULT_ALL_HOST = -1;
    int LOCK_SCREEN_HOST = 2;
    int COVER_SCREEN_HOST = 4;
}
