/*
 * Lists four fullscreen AOD types, from Main to None, with no extra behavior.
 */
package com.samsung.systemui.briralia.domain.entity

enum class FullscreenAODType {
    Main,
    OnlyMain,
    OnlySub,
    None
}
