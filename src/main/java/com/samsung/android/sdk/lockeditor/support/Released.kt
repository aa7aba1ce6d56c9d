/*
 * Defines the One UI target version 9.0.0 and the plugin release constants. VERSION equals
 * RELEASED_4.
 */
package com.samsung.android.sdk.lockeditor.support

const val ONE_UI_TARGET_MAJOR = 9L
const val ONE_UI_TARGET_MINOR = 0L
const val ONE_UI_TARGET_PATCH = 0L
const val PLUGIN_RELEASED_VERSION_ON_ONE_UI = 0L
const val RELEASED_1 = 700000L
const val RELEASED_2 = 700001L
const val RELEASED_3 = 800000L
const val RELEASED_4 = 900000L
const val VERSION = 900000L

internal object Released {
    /**
     * Ties this feature to RELEASED_2, the value 700001.
     */
    const val support_show_panel_API_with_allowance_nest_scroll = RELEASED_2
}
