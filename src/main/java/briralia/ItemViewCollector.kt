/*
 * Builds suspend handlers that, for each LockScreenItem they receive, create a view through the
 * factory and append it to this ViewGroup when the item matches a type string or a predicate.
 */
package briralia

import android.view.View
import android.view.ViewGroup
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import kotlinx.coroutines.flow.Flow

fun ViewGroup.addViewOf(
    type: String,
    factory: (Flow<LockScreenItem?>) -> View,
    flow: Flow<LockScreenItem?>,
): suspend (LockScreenItem) -> Unit = { item ->
    if (item.type == type) {
        // The factory receives the shared flow, not the item, and every matching call adds a new
        // view, so an item delivered twice adds two views.
        val view: View = factory(flow)
        addView(view)
    }
}

fun ViewGroup.addViewOf(
    predicate: (LockScreenItem) -> Boolean,
    factory: (Flow<LockScreenItem?>) -> View,
    flow: Flow<LockScreenItem?>,
): suspend (LockScreenItem) -> Unit = { item ->
    if (predicate(item)) {
        val view: View = factory(flow)
        addView(view)
    }
}
