/*
 * Color picked by an integer preset index instead of a direct color value.
 */
package com.samsung.android.sdk.aodservice.entities.color

interface ClockPresetColor : Color {
    val presetIndex: Int
}
