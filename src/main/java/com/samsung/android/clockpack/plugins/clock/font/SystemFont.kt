/*
 * Pairs a font title and a mutable file path with its loaded Typeface.
 */
package com.samsung.android.clockpack.plugins.clock.font

import android.graphics.Typeface

data class SystemFont(val fontTitle: String, var fontPath: String, val typeface: Typeface)
