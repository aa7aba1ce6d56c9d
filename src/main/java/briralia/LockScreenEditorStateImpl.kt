/*
 * Receives editor state pushes and writes them into flows that view models observe. Drag updates
 * change the selection and drag point in the editor view model. The floating-menu flag goes to the
 * configuration view model's local flag, and the lock screen flag goes to the environment
 * repository's display cache; these two are the sources ConfigurationViewModel merges. View models
 * and repositories are fetched from their providers on each call.
 */
package briralia

import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenEditorState
import com.samsung.android.sdk.lockeditor.support.core.debug
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LockScreenEditorStateImpl(
    private val configuration: Provider<ConfigurationViewModel>,
    private val editorOverlayViewModel: Provider<LockEditorViewModel>,
    private val getTrimmedItemCacheFlow: GetTrimmedItemFlow,
    private val updateLockScreenState: EnvironmentRepositoryHolder2
) : JLockScreenEditorState, EditorStateListener, TagProvider {

    override val tag: String
        get() = "LockScreenEditorStateImpl"

    override fun setDragItemID(
        itemId: ItemID?,
        draggingX: Float,
        draggingY: Float
    ) {
        BriraLiaUtils.logDebug(
            this@LockScreenEditorStateImpl,
            "setDragItemID: $itemId, $draggingX, $draggingY"
        )
        // Selection work runs only when the dragged id differs from the selected one, so repeated
        // moves over the same item skip it.
        val editorViewModel = editorOverlayViewModel.get()
        val selectedId =
            ((editorViewModel.selectedItem.value as StateFlow<*>?)?.value as LockScreenItem?)?.id

        if (itemId != selectedId) {
            // Either a null id or an id the cache lacks yields a null flow, which clears the
            // selection below.
            val trimmedCaptureItem = if (itemId != null) {
                getTrimmedItemCacheFlow.getTrimmedItem(itemId)
            } else {
                null
            }
            val selectedItem = editorViewModel.selectedItem
            val currentCacheItem =
                (selectedItem.value as StateFlow<*>?)?.value as LockScreenItem?

            val isExpireRect =
                (editorViewModel.rectLazy.value as StateFlow<Boolean>).value && (editorViewModel.lastUpdate + 100) < System.currentTimeMillis()
            // Cached items are disabled only when a selection is dropped, the rect flag is true
            // and over 100 ms passed since lastUpdate, e.g. lastUpdate 1000 qualifies at 1150 but
            // not at 1100.
            if (currentCacheItem != null && trimmedCaptureItem == null && isExpireRect) {
                val disabler = editorViewModel.disableCachedItems
                val ids = listOf(currentCacheItem.id)
                // The single previous id is split: interactive types get state update 19,
                // shortcut, clock, status_bar and customShortcut get 18, and any other type gets
                // neither.
                val specialIds = ids.filter { isInteractiveType(it) }
                val otherIds = ids.filter { id ->
                    !specialIds.contains(id) && when (id.type) {
                        "shortcut", "clock", "status_bar", "customShortcut" -> true
                        else -> false
                    }
                }
                val cache = disabler.itemRepository.get() as CacheRepository
                for (id in otherIds) {
                    cache.getTrimmedItem(id)?.update(ItemStateUpdater(18))
                }
                for (id in specialIds) {
                    cache.getTrimmedItem(id)?.update(ItemStateUpdater(19))
                }
                editorViewModel.clientRequesterHolder.runWithClient(TagDispatchFunction1(3), false)
            } else if (currentCacheItem == null && (trimmedCaptureItem?.value as LockScreenItem?) != null) {
                // When a drag starts on an item with nothing selected, the touch listener's rect,
                // if it yields one, is copied into rectFlow as a RectF.
                val rectProvider: Function0<*>? = editorViewModel.touchListener.target as Function0<*>?
                if (rectProvider != null) {
                    val rect = rectProvider.invoke() as Rect?
                    if (rect != null) {
                        editorViewModel.rectFlow.value = RectF(rect)
                    }
                }
            }
            // Assigned after the branches so they compare the old selection with the new one.
            selectedItem.value = trimmedCaptureItem
        }

        // The drag point is written on every call, even when the selection stays the same.
        editorViewModel.pointFlow.value = PointF(draggingX, draggingY)
    }

    override fun setFloatingMenuAvailable(lockScreenState: Boolean) {
        BriraLiaUtils.logDebug(
            this@LockScreenEditorStateImpl,
            "setFloatingMenuAvailable: $lockScreenState"
        )
        val configurationViewModel = configuration.get()
        val mutableStateFlow = configurationViewModel.mutableLockScreen
        configurationViewModel.debug(
            "setFloatingMenuAvailable: " + mutableStateFlow.value + " -> " + lockScreenState
        )
        // This flag feeds ConfigurationViewModel's merged flow, whose observers see a change only
        // when the merged value changes.
        mutableStateFlow.value = lockScreenState
    }

    override fun setLockScreenState(lockScreenState: Boolean) {
        BriraLiaUtils.logDebug(
            this@LockScreenEditorStateImpl,
            "setLockScreenState: $lockScreenState"
        )
        // The display cache is the same flow ConfigurationViewModel merges, so this write also
        // reaches its merged state.
        val environmentRepositoryImpl =
            updateLockScreenState.environmentRepository.get() as EnvironmentRepositoryImpl
        BriraLiaUtils.logDebug(
            environmentRepositoryImpl,
            "setLockScreenState: $lockScreenState"
        )
        (environmentRepositoryImpl.displayCache.value as MutableStateFlow<Boolean>).value =
            lockScreenState
    }
}
