/*
 * Runs one fixed action, chosen by the integer index given at construction, each time the invoker
 * is called, and returns that action's result. The index never changes, so every call of one
 * instance takes the same branch. Indices 10 to 28 each map to a single call, and everything else
 * falls through to the final branch.
 */
package briralia

import androidx.compose.foundation.contextmenu.a
import androidx.compose.material3.DefaultHorizontalFloatingToolbarOverride
import androidx.compose.material3.DefaultHorizontalFloatingToolbarWithFabOverride
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.DefaultVerticalFloatingToolbarOverride
import androidx.compose.material3.G
import androidx.compose.material3.Y
import androidx.compose.material3.c
import androidx.compose.material3.g
import androidx.compose.material3.h
import androidx.compose.material3.k
import androidx.compose.material3.o
import androidx.compose.runtime.ComputedProvidableCompositionLocal
import androidx.compose.ui.tooling.ComposeViewAdapter
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import java.util.concurrent.Executors

class IndexedFunctionInvoker(private val index: Int) : () -> Any? {
    /**
     * Any index outside 0 to 28, negatives included, reaches the else branch.
     */
    override fun invoke(): Any? = when (index) {
        // Indices 0 through 9 do no work and return Unit.
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9 -> Unit
        10 -> ComposeViewAdapter.e()
        11 -> ComposeViewAdapter.f()
        12 -> ComposeViewAdapter.a()
        13 -> androidx.compose.runtime.tooling.a()
        // Passes the name LocalSeslSoundEffect to CompositionLocalErrors.missingLocal and returns
        // whatever that helper produces.
        14 -> CompositionLocalErrors.missingLocal("LocalSeslSoundEffect")
        15 -> ComputedProvidableCompositionLocal.a()
        16 -> a()
        // Each call builds a new single-thread executor wrapped as a coroutine dispatcher, so
        // separate invocations do not share a thread.
        17 -> Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        18 -> h()
        19 -> k()
        20 -> Y()
        21 -> G()
        22 -> c()
        23 -> o()
        24 -> g()
        25 -> DebugProbesImpl.a()
        26 -> DefaultHorizontalFloatingToolbarOverride.e()
        27 -> DefaultHorizontalFloatingToolbarWithFabOverride.b()
        28 -> DefaultSingleRowTopAppBarOverride.g()
        else -> DefaultVerticalFloatingToolbarOverride.b()
    }
}
