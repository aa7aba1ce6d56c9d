package com.samsung.systemui.briralia.util

import briralia.AboutFlags

/** The host's One UI version against the versions the providers answer from. */
object OneUiVersionChecker {
    /** One UI versions read as numbers such as 40100 (4.1); a device that does not say counts as below. */
    @JvmStatic
    fun isBelowOneUi41(): Boolean = AboutFlags.getHostVersion() < 40100
}
