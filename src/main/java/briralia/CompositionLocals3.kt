/*
 * Holds a composition local whose value, when no provider sets one, comes from LazyFactory(14).
 */
package briralia

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object CompositionLocals3 {
    val defaultLocal: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = LazyFactory(14))
}
