package briralia

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn

/**
 * Mode 0 yields a LayoutInflater for the owner's context; any other mode yields a shared flow.
 */
class LazyProvider(
    val owner: LayoutInflater2,
    val mode: Int
) : Function0<Any> {

    override fun invoke(): Any =
        when (mode) {
            0 -> LayoutInflater.from(owner.context)
            else -> {
                val flow: Flow<*> =
                    if (owner.process.isEditor)
                        MappedFlow(owner.isAodState.stateFlow, 13).distinctUntilChanged()
                    else owner.brightnessGetter.getFlow()
                // Shared in the owner's lifecycle scope, running only while subscribed and
                // replaying the latest value to new collectors.
                flow.shareIn(
                    (owner.lifecycleOwnerProvider.get() as LifecycleOwner).lifecycleScope,
                    SharingStarted.WhileSubscribed(),
                    1
                )
            }
        }
}
