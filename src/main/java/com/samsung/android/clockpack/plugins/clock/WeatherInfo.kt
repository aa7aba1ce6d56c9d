/*
 * Holds weather display data. toString reports only whether an icon exists, while equality still
 * compares the Drawable.
 */
package com.samsung.android.clockpack.plugins.clock

import android.graphics.drawable.Drawable

data class WeatherInfo(
    var isEnabled: Boolean = false,
    val weatherIconDrawable: Drawable?,
    val temperature: String = ""
) {
    override fun toString(): String {
        return "WeatherInfo: isEnabled = $isEnabled, " +
                "drawable = ${weatherIconDrawable != null}, temperature = $temperature"
    }
}
