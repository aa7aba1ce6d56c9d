/*
 * Places a FrameLayout root into the contents container found under a host view, then keeps one
 * view for each enabled extra-contents item inside it. attachToContainer must run first: it mounts
 * the root, subscribes to the item-id list combined with availability, and registers the destroy
 * and item-data-change callbacks. Each emission goes to onExtraContentsIdListChanged, which
 * creates or reuses cached views keyed by sync-adjusted id. It also detaches views of items that
 * are disabled or dropped, then schedules widget cleanup on the IO dispatcher. The destroy
 * callback cancels the collection and empties both the root and the cache.
 */
package briralia

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.plugin.LockScreenContentViewFactory
import com.samsung.systemui.briralia.domain.usecase.env.UpdateDisplay
import com.samsung.systemui.briralia.domain.usecase.env.UpdateRootSize
import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import briralia.CommonUtils.Companion.removeFromParent
import com.samsung.systemui.briralia.domain.entity.setting.Available
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ExtraContentsController(
    private val context: Provider<Context>,
    val updateRootSize: UpdateRootSize,
    val updateDisplay: UpdateDisplay,
    private val lifecycleManager: Provider<PresentLifecycleManager>,
    private val getItemIdList: LockScreenRemoteItemHolder,
    private val getItem: GetItemFlow,
    private val contentViewFactory: Provider<LockScreenContentViewFactory>,
    private val getTrimmedItemCacheFlow: GetTrimmedItemFlow,
    private val getSyncId: ItemDisplayAdjuster,
    private val getAllItemIds: AodTimeUseCase,
    private val allItemDataChanges: RemoteItemObserverRegistry,
    private val releaseTrimmedItemCacheFlow: NotifierRepository,
    private val isBriraLiaAvailable: BriraLiaAvailableRepositoryImpl,
    private val cleanUpWidgetItems: WidgetItemCleaner,
) : Loggable {

    override val tag: String
        get() = "ExtraContentsController"
    /**
     * Created on first access, then reused by every attach; the context provider is read only
     * then.
     */
    val rootView: FrameLayout by lazy { FrameLayout(context.get()) }
    /**
     * Keyed by the sync-adjusted id from resolveSyncId, not the raw id, so raw ids that adjust to
     * the same id share one view.
     */
    private val viewCache: MutableMap<ItemID, View> = mutableMapOf()

    private val jobs = mutableListOf<Job>()
    /**
     * Valid ids from the previous change, used to find views whose ids dropped out of the next
     * list.
     */
    private val pendingItemIds = mutableListOf<ItemID>()
    /**
     * Lazy, so the same lambda instance is registered each time. The lifecycle owner is resolved
     * when the lambda runs, and the cache keys are snapshotted inside the IO coroutine.
     */
    private val clearAction: () -> Unit by lazy {
        {
            lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { cleanUpWidgetItems.cleanUpWidgetItems(viewCache.keys.toList()) }
            Unit
        }
    }

    /**
     * Calls rootContainerProvider once. If no contents container is found, it returns before
     * anything is mounted, subscribed or registered.
     */
    fun attachToContainer(rootContainerProvider: () -> ViewGroup) {
        BriraLiaUtils.logDebug(this, "init")
        val container = NewPluginBriraLiaImpl.findContentsContainer(rootContainerProvider())
        if (container == null) {
            BriraLiaUtils.logDebug(this, "There's no container")
            return
        }

        // Clears whatever the container held before and makes sure it is shown.
        container.apply {
            removeAllViews()
            visibility = View.VISIBLE
        }
        BriraLiaUtils.logDebug(this, "setContentsContainer $container")
        rootView.apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            addOnLayoutChangeListener(LayoutChangeListener(this@ExtraContentsController, 2))
            // A View can have only one parent, so the root is detached first; otherwise addView
            // would throw IllegalStateException on a second attach.
            removeFromParent()
            container.addView(this)
        }

        // A change in either the ids or availability makes a new pair. Only the ids go on, so
        // toggling availability re-runs the handler with the same list. Example: ids [a] with
        // availability false then true gives (a,false) and (a,true), and the handler gets [a]
        // twice.
        val job = (getItemIdList.lockScreenRemoteItemRepository.get() as LockScreenItemRepository).itemIds.combine(
            (isBriraLiaAvailable.settingRepository.get() as AvailabilityFlow).stateFlow
                .map { (it as Available).value }
                .distinctUntilChanged()
        ) { items, available ->
            items to available
        }.distinctUntilChanged().map { it.first }.collectWhenResumed(lifecycleOwner) {
            onExtraContentsIdListChanged(it)
        }

        // Kept so the destroy callback can cancel it.
        jobs += job

        lifecycleManager.get().callbacksOnDestroy.add {
            jobs.forEach {
                it.cancel()
            }
            jobs.clear()
            // Cached views are detached before the cache is dropped, so none stays in another
            // parent.
            viewCache.values.forEach {
                it.removeFromParent()
            }
            rootView.removeAllViews()
            viewCache.clear()
        }

        allItemDataChanges.addListener(clearAction)
    }

    @Suppress("UNCHECKED_CAST")
    fun onExtraContentsIdListChanged(idList: List<ItemID>) {
        BriraLiaUtils.logDebug(
            this,
            "onIdListChanged $idList"
        )

        val extraContentsIdList = idList.filter {
            it.type == "sticker" || it.type == "widget" || it.type == "customShortcut" || it.type == "textview"
        }
        BriraLiaUtils.logDebug(
            this,
            "onExtraContentsIdListChanged $extraContentsIdList"
        )

        val validIdList = extraContentsIdList.mapNotNull {
            BriraLiaUtils.logDebug(this, "getViewCache: $it")

            val itemFlow = getItem(it)
            // Reads the flow's current value once rather than collecting it. A null value counts
            // as disabled.
            val value = itemFlow.value
            val viewCacheId = it.resolveSyncId()

            val view = if (value?.isEnabled == true) {
                viewCache[viewCacheId] ?: run {
                    BriraLiaUtils.logDebug(
                        this,
                        "make view cache: The value is valid."
                    )
                    // If the factory returns null, return@mapNotNull drops this id immediately,
                    // even a customShortcut, because the fallback line is never reached.
                    viewCache[viewCacheId] =
                        contentViewFactory.get().createItemContent(
                            SyncedLockScreenItemFlow(itemFlow as MutableStateFlow<LockScreenItem>, viewCacheId, it, itemFlow),
                        ) ?: return@mapNotNull null
                    viewCache[viewCacheId]!!
                }
            } else {
                // A disabled item's view leaves the cache and its parent. Its id survives only if
                // its type is customShortcut.
                viewCache.remove(viewCacheId)?.let {
                    it.removeFromParent()
                }

                BriraLiaUtils.logDebug(
                    this,
                    "The item is disabled."
                )
                null
            }?.also { v ->
                if (v.parent != rootView) {
                    (v.parent as? ViewGroup)?.removeView(v)
                    // Views already under rootView stay in place. Any other view is first removed
                    // from its current ViewGroup parent.
                    rootView.addView(v)
                }
            }?.let { _ ->
                it
            }

            // Custom shortcuts stay in the list even without a view.
            view ?: it.takeIf { id -> id.type == "customShortcut" }
        }

        // Views of ids that were valid before but not now are detached from their parent but kept
        // in viewCache. Example: previous [a,b] and new [a] detaches b's view, and a later enable
        // reuses it.
        val removedViews = pendingItemIds.filter { it !in validIdList.toSet() }
        for (id in removedViews) {
            val viewCacheId = id.resolveSyncId()
            viewCache[viewCacheId]?.removeFromParent()
        }
        // Replaced with the de-duplicated new list.
        pendingItemIds.apply {
            clear()
            addAll(validIdList.toSet())
        }

        // The cache keys are read inside the IO coroutine, so they reflect the cache when it runs.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            cleanUpWidgetItems.cleanUpWidgetItems(viewCache.keys.toList())
            BriraLiaUtils.logDebug(
                this@ExtraContentsController,
                "All item: $idList"
            )
            BriraLiaUtils.logDebug(
                this@ExtraContentsController,
                "Fresh: ${extraContentsIdList}"
            )
        }
    }

    /**
     * Every cache lookup goes through this, so ids that adjust to the same result share a cache
     * slot.
     */
    fun ItemID.resolveSyncId(): ItemID {
        return getSyncId.adjustDisplay(this)
    }

    /**
     * Fetched again on every access from the manager's owner provider, so nothing is stored here.
     */
    val lifecycleOwner: LifecycleOwner
        get() = lifecycleManager.get().lifecycleOwnerProvider.get()

}
