/*
 * Base contract for plugins: each reports its version as a Long.
 */
package com.samsung.android.sdk.lockeditor.plugin

interface LsPlugin {
    fun getVersion(): Long
}
