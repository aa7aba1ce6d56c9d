package com.samsung.systemui.briralia.domain.entity.system

/**
 * The class for materializing persisting font.
 */
data class PersistedFont(
    val packageName: String,
    val fileName: String
)
