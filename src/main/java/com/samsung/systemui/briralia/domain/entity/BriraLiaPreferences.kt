/*
 * Holds an optional lock screen timeout, which is null by default when unset.
 */
package com.samsung.systemui.briralia.domain.entity

data class BriraLiaPreferences(
    val lockScreenTimeOut: Long? = null
)
