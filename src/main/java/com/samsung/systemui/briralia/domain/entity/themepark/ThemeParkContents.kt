package com.samsung.systemui.briralia.domain.entity.themepark

/**
 * The class for materializing Themepark content.
 *
 * @property uri          The URI for accessing Themepark content.
 * @property type         The type of content.
 * @property packageName  The package name.
 * @property copyRight    Copyright flag.
 */
data class ThemeParkContents(
    val uri: String,
    val type: String,
    val packageName: String,
    val copyRight: Boolean
)
