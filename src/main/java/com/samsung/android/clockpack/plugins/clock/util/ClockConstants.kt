/*
 * Declares three top-level string constants, each valued as its own name in lower case.
 */
package com.samsung.android.clockpack.plugins.clock.util

const val AOD_CLOCK_INFORMATIVE_MODULE_FEATURE = "aod_clock_informative_module_feature"

const val AOD_CLOCK_FRAME_FEATURE = "aod_clock_frame_feature"

const val AOD_NOTIFICATION_COLOR_FEATURE = "aod_notification_color_feature"
