/*
 * Turns each upstream value into a Uri and passes it downstream: a non-empty string is parsed, and
 * an empty one becomes the resource Uri of lock_ic_add, resolved with the preloaded context.
 */
package briralia

import android.net.Uri
import com.samsung.systemui.briralia.R
import kotlinx.coroutines.flow.FlowCollector

class AddIconUriCollector(
    val downstream: FlowCollector<Uri?>,
    val contextHolder: LockIconAttributePanelFactory,
    val type: Int,
) : FlowCollector<Any?> {

    /**
     * A null or non-String value makes the cast throw, so emit only succeeds for strings.
     */
    override suspend fun emit(value: Any?) {
        // Every type behaves the same: an empty string falls back to lock_ic_add
        val uriString = (value as String).takeIf { it.length > 0 }
        val uri = uriString?.let { Uri.parse(it) }
            ?: BriraLiaUtils.getResourceUri(
                (contextHolder.lockIconResources.get() as LockIconPreloader).contextProvider.get(),
                R.drawable.lock_ic_add
            )

        downstream.emit(uri)
    }
}
