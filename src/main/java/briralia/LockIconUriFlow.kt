package briralia

import android.net.Uri
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector type serves three flows; kind picks the branch and the expected type of each
 * emitted value.
 */
class LockIconUriFlow(
    val downstream: FlowCollector<Any?>,
    val provider: LockIconPreloader,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Appends the emitted uri to the loaded icon list
            0 -> {
                // Throws ClassCastException if kind 0 is attached to a flow that does not emit Uri
                // values.
                val uri = value as Uri
                // The emitted uri is always placed last, after every loaded icon.
                val result = provider.loadLockIcons() + uri

                downstream.emit(result)
            }

            // Appends the emitted uri to the preloaded icons from resources
            1 -> {
                val uri = value as Uri
                downstream.emit(
                    provider.contextProvider.get().resources
                        .obtainTypedArray(R.array.preload_unlock_icon_list)
                        .use { array ->
                            (0 until array.length()).mapNotNull { i ->
                                array.getResourceId(i, -1).let {
                                    // Resource ids of -1 from getResourceId are still passed on;
                                    // mapNotNull drops only null uris.
                                    BriraLiaUtils.getResourceUri(provider.contextProvider.get(), it)
                                }
                            }
                        } + uri
                )
            }

            // Maps an icon item to its uri, falling back to the first loaded icon
            else -> {
                val uri = value as LockIconItem
                downstream.emit(
                    uri.lockIconUri?.takeIf {
                        // An empty lockIconUri string counts as unset and takes the same fallback
                        // as null.
                        it.isNotEmpty()
                    }?.let {
                        Uri.parse(it)
                    } ?: provider.loadLockIcons().firstOrNull()
                )
            }
        }
    }
}
