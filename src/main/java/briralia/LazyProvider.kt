package briralia

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.samsung.systemui.briralia.domain.entity.Brightness
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/** The name LockItemViewInflater's lazies call it by. */
typealias InflaterLazyInitializer = LazyProvider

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
                // In the editor the AOD preview state decides: items show dark on the AOD preview, light
                // on the lock screen's; elsewhere the doze amount does.
                val flow: Flow<*> =
                    if (owner.process.isEditor)
                        owner.isAodState().map { if (it) Brightness.Dark else Brightness.Light }.distinctUntilChanged()
                    else owner.getBrightness.observeEnvironment()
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
