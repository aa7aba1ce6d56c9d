/*
 * Suspend function object that ignores the scope and runs the setUp task on the calling coroutine.
 */
package briralia

import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import kotlinx.coroutines.CoroutineScope

class SetUpCoroutine(private val impl: NewPluginBriraLiaImpl) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        impl.setUp.run()
    }
}
