package briralia

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/**
 * The lazy values of the item view inflater: 0 the inflater of its context, 1 the brightness flow
 * shared by every item view model (replaying the last value to each new one).
 */
class InflaterLazyInitializer(val inflater: LockItemViewInflater, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> LayoutInflater.from(inflater.context)
        else -> inflater.getBrightness.observeEnvironment()
            .shareIn(inflater.lifecycleOwnerProvider.get().lifecycleScope, SharingStarted.Eagerly, 1)
    }
}
