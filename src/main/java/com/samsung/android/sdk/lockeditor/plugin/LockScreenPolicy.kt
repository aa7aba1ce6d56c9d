/*
 * Exposes, for each type string, a StateFlow holding the content boundary rectangle, which may be
 * null.
 */
package com.samsung.android.sdk.lockeditor.plugin

import android.graphics.RectF

import com.samsung.android.sdk.lockeditor.plugin.annotation.PluginAPI

import kotlinx.coroutines.flow.StateFlow

interface LockScreenPolicy : LsPlugin {
    @PluginAPI(supportVersionSince = 700000)
    fun getContentsBoundary(type: String): StateFlow<RectF?>
}
