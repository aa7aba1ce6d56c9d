/*
 * Four alignment options, with Normal kept apart from Left, Center and Right.
 */
package com.samsung.systemui.briralia.domain.entity

enum class TextAlignment {
    Normal,
    Left,
    Center,
    Right
}
