/*
 * Immutable pair of an auto-brightness flag and an integer brightness level.
 */
package com.samsung.systemui.briralia.domain.entity

data class AODBrightnessState(
    val isAutoBrightnessEnabled: Boolean,
    val brightnessLevel: Int,
)
