package briralia

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object CompositionLocals {
    /**
     * The default value is used wherever no provider supplies this local.
     */
    val LocalSource: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(IndexedFunctionInvoker(14))

    // Throws because the named CompositionLocal has no provided value.
    fun reportMissing(name: String) {
        // error throws an IllegalStateException, so this call never returns.
        error("CompositionLocal $name not present")
    }
}
