/*
 * Clock preset color chosen by index; clockPresetColor clamps negative indices before building it.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.color.ClockPresetColor

internal data class ClockPresetColorImpl(override val presetIndex: Int): ClockPresetColor
