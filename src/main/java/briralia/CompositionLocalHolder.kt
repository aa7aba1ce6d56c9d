/*
 * Holds one shared composition local of any type; reads with no provider get the default made by
 * DefaultValueFactory.
 */
package briralia

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

abstract class CompositionLocalHolder {
    companion object {
        @JvmField
        val localValue: ProvidableCompositionLocal<Any?> =
            compositionLocalOf(defaultFactory = DefaultValueFactory(12))
    }
}
