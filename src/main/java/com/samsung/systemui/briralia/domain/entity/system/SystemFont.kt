package com.samsung.systemui.briralia.domain.entity.system

import android.graphics.Typeface

/**
 * The class for materializing system font.
 */
data class SystemFont(
    val packageName: String,
    val fileName: String,
    val typeface: Typeface
)
