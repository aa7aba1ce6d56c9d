/*
 * Reads the theme, the orientation and the Secure Folder state from the context and the current
 * user, so the edit screen can pick its look and layout, or close at once.
 */
package com.samsung.systemui.briralia.util

import android.content.Context
import android.content.res.Configuration
import com.samsung.android.knox.SemPersonaManager
import com.samsung.android.os.UserHandle
import com.samsung.systemui.briralia.domain.entity.OrientationType

/**
 * What the edit screen reads from its context: the theme, the orientation it is shown in, and
 * whether it may run at all.
 */
object PluginHelper {
    /**
     * Only an explicit night mode counts as dark, so UI_MODE_NIGHT_UNDEFINED or UI_MODE_NIGHT_NO
     * both give true.
     */
    @JvmStatic
    fun isLightTheme(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES

    /**
     * Every orientation but landscape, including ORIENTATION_UNDEFINED, maps to Portrait.
     */
    @JvmStatic
    fun getDisplayMode(context: Context): OrientationType =
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) OrientationType.Landscape
        else OrientationType.Portrait

    /**
     * True where the program does not run (Secure Folder, as the launcher refuses it): a screen
     * opened there closes at once.
     */
    @JvmStatic
    fun isKillingState(context: Context): Boolean = SemPersonaManager.isSecureFolderId(UserHandle.semGetMyUserId())
}
