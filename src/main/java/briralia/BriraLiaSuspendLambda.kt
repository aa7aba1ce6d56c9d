/*
 * Collects the observer's customShortcut flow for as long as the calling coroutine runs, and feeds
 * each component's running state back into the same observer.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import com.samsung.systemui.briralia.presentation.plugin.controller.CustomShortcutObserver
import kotlinx.coroutines.CoroutineScope

/**
 * The custom-shortcut observer's job: each time the custom shortcut item changes, every component
 * it holds gets its no-unlock-needed service running state from [isRunning] (the host's answer).
 */
class BriraLiaSuspendLambda(
    val observer: CustomShortcutObserver,
    val isRunning: (String) -> Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An item that is not a CustomShortcutItem, or has no component names, updates nothing.
        observer.getSingleTypeItemFlow("customShortcut").collect { item ->
            (item as? CustomShortcutItem)?.componentNames?.forEach { componentName ->
                observer.updateNoUnlockNeededServiceRunningState(componentName, isRunning(componentName))
            }
        }
    }
}
