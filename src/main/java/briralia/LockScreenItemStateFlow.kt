package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Reads are passed to the wrapped StateFlow; this wrapper never writes a value.
 */
class LockScreenItemStateFlow(
    val flow: StateFlow<LockScreenItem>
) : TrimmedItemFlow, StateFlow<LockScreenItem> by flow {

    // Ignored: the value is owned by the wrapped flow.
    override fun update(updater: (LockScreenItem) -> LockScreenItem) {
    }
}
