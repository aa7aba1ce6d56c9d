/*
 * Gives the lock-screen plug-in a content-boundary flow for each content type. Every type gets the
 * tile repository's display-height StateFlow. For "clock", that flow is passed through a
 * DispatchingFlow and made into a StateFlow again.
 */
package briralia

import androidx.lifecycle.lifecycleScope
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenPolicy
import com.samsung.android.sdk.lockeditor.jplugin.flow.JStateFlow
import com.samsung.android.sdk.lockeditor.support.flow.JStateFlowImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@Suppress("UNCHECKED_CAST")
class ContentsBoundaryPolicy(private val getItemLocationArea: WidgetItemCleaner) : JLockScreenPolicy, EditorStateListener, Loggable {

    override fun getContentsBoundaryJFlow(type: String): JStateFlow<*> {
        // The cast throws ClassCastException unless the tile repository is an
        // EnvironmentRepositoryImpl.
        var boundaryFlow = (getItemLocationArea.tileRepository.get() as EnvironmentRepositoryImpl).displayHeight.value as StateFlow<Any?>

        if (type == "clock") {
            val statePolicyImpl = getItemLocationArea.envRepository.get()
            val shadeController = getItemLocationArea.itemRepository.get() as StateFlowMapRepositoryImpl

            // Each "clock" call starts a new eager collection in the lifecycle owner's scope, and
            // it runs until that scope ends. The initial value is the current display height, so
            // readers have a value before DispatchingFlow emits.
            boundaryFlow = DispatchingFlow(
                boundaryFlow,
                getItemLocationArea,
                statePolicyImpl,
                1
            ).stateIn(
                scope = shadeController.lifecycleOwnerProvider.get().lifecycleScope,
                started = SharingStarted.Eagerly,
                initialValue = boundaryFlow.value
            )
        }

        return JStateFlowImpl(boundaryFlow)
    }

    override val tag: String get() {
        return "LockScreenPolicyImpl"
    }
}
