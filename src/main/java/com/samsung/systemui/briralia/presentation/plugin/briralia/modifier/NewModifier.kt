/*
 * Combines a plugin modifier with a Java Boolean-returning function; the helper runs a modifier's
 * apply on a target and drops the Boolean result.
 */
package com.samsung.systemui.briralia.presentation.plugin.briralia.modifier

import com.samsung.systemui.splugins.briralia.PluginBriraLia
import java.util.function.Function

interface NewModifier<T> : PluginBriraLia.Modifier<T>, Function<T, Boolean> {
    override fun accept(config: T)

    object ModifierHelper {
        @JvmStatic
        fun <T : Any> applyModifier(
            modifier: NewModifier<T>,
            target: T
        ) {
            modifier.apply(target)
        }
    }
}
