package com.samsung.systemui.briralia.util

/** Build-time switches of the DeX receiver. */
object DexModeFlags {
    /** Whether DeX mode is kept per screen (one job per ScreenType) rather than once for all; off in this build. */
    @JvmField
    var isMultiScreen: Boolean = false
}
