/*
 * Singleton holder of two mutable sets of preview component types, enabled and selected, both
 * starting empty. Callers may replace either set or change it in place.
 */
package com.samsung.systemui.briralia.presentation.settings.preview

import androidx.compose.runtime.internal.StabilityInferred

import java.util.EnumSet

import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
class PreviewGroupComponentType {

    enum class Type {
        Shortcut, CustomShortcut, NIO, NotiDetail
    }

    var enabledTypes: EnumSet<Type> = EnumSet.noneOf(Type::class.java)
    var selectedTypes: EnumSet<Type> = EnumSet.noneOf(Type::class.java)
}
