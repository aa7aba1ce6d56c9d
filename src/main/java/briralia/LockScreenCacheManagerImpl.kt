/*
 * Connects the lock-screen editor plugin interface to injected use cases. It hands out flows of
 * cached item ids and trimmed items, and it commits the edited state through save or saveToProfile
 * on the IO dispatcher. It also forwards ids removed from the cache to registered listeners. The
 * listener set and the observer job are shared state, changed only under synchronized(this). The
 * job is started when the first listener is added and cancelled when the last one is removed or
 * the set is cleared.
 */
package briralia

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenCacheManager
import com.samsung.android.sdk.lockeditor.jplugin.flow.JStateFlow
import com.samsung.android.sdk.lockeditor.jplugin.flow.JTrimmedItemFlow
import com.samsung.android.sdk.lockeditor.support.flow.JStateFlowImpl
import com.samsung.android.sdk.lockeditor.support.flow.toJTrimmedItemFlow

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Most collaborators arrive as Provider instances and are resolved with get() at the moment of
 * use, so each call sees whatever owner, scope or view model the provider returns then.
 */
class LockScreenCacheManagerImpl(
    private val lifecycleOwner: Provider<LifecycleOwner>,
    private val getCachedIdList: StateIdsFlowFactory,
    private val applyCacheItems: ResetLockScreenItemsUseCase,
    private val saveAodBrightnessSettings: AodBrightnessSettingsSaver,
    private val makeTrimmedItemCacheFlow: TrimmedItemCacheFlowFactory,
    private val getTrimmedItemCacheFlow: GetTrimmedItemFlow,
    private val observeRemovedCachedItems: ItemRepositoryHolder,
    private val coroutineScope: Provider<CoroutineScope>,
    private val screenTimeoutViewModel: Provider<out LockScreenTimeoutViewModel>,

    private val setLockScreenTimeout: LockScreenTimeoutController,
    private val clientRequesterHolder: ClientRequesterProvider,

    private val previewThumbnailImage: PreviewThumbnailLoader,
    private val getDisplayState: EnvironmentFlowProvider,
    private val saveUnlockAnimationCacheToRealData: GenericHolder,
    private val setInitUnlockAnimationCache: UnlockAnimationController
): JLockScreenCacheManager, TagProvider, EditorStateListener {
    /**
     * Holds the registered listeners and doubles as the job's on/off switch: empty means no
     * observer should be running.
     */
    val listeners = mutableSetOf<JLockScreenCacheManager.JCacheListener>()
    /**
     * Observer of removed cache items; null until the first listener is added, and kept (possibly
     * cancelled) afterwards.
     */
    private var job: Job? = null

    // (Re)starts the observer of removed cache items when no listener is registered yet.
    private fun ensureJobStarted() {
        // Called before the listener is added, so an empty set means this is the first listener;
        // any earlier job is cancelled first, so only one collector exists at a time.
        if (listeners.isEmpty()) {
            kotlin.runCatching {
                job?.cancel()
            }
            val lifecycleScope = lifecycleOwner.get().lifecycleScope
            // Launched in the lifecycle scope, so collection also stops when that lifecycle is
            // destroyed, not only when the set empties.
            job = lifecycleScope.launch {
                // Each id that left the cache entirely reaches every listener, on the main thread.
                (observeRemovedCachedItems.itemRepository.get() as CacheRepository).removedItems.collect { id ->
                    NotifyCacheListenersAction(this@LockScreenCacheManagerImpl, lifecycleScope)(id)
                }
            }
        }
    }

    override fun addCacheListener(listener: JLockScreenCacheManager.JCacheListener) {
        // The lock makes the check-then-start in ensureJobStarted and the add one step, so two
        // concurrent first adds cannot both launch a collector.
        synchronized (this) {
            ensureJobStarted()
            listeners.add(listener)
        }
    }

    private fun cancelJobIfIdle() {
        // The job field is not cleared after cancel; a later ensureJobStarted cancels it again,
        // which has no effect.
        if (listeners.isEmpty()) {
            kotlin.runCatching { job?.cancel() }
        }
    }

    override fun clearListener() {
        synchronized (this) {
            listeners.clear()
            cancelJobIfIdle()
        }
    }

    override fun getEditableItemIdListJFlow(): JStateFlow<*> {
        // Every request for the id flow first marks the unlock animation as being in its initial
        // state.
        setInitUnlockAnimationCache.setInitUnlockAnimation(isInit = true)
        val lifecycleScope = lifecycleOwner.get().lifecycleScope
        // The returned state flow is observed in the current lifecycle scope.
        val flow = getCachedIdList.observeState(lifecycleScope)
        return JStateFlowImpl<Any?>(flow)
    }

    override fun getItemJTrimFlow(id: ItemID): JTrimmedItemFlow? {
        // Returns null when no trimmed-item flow exists for the id.
        val flow = getTrimmedItemCacheFlow.getTrimmedItem(id)
        logDebug("getItemTrimFlow $id, $flow")
        return flow?.toJTrimmedItemFlow()
    }

    override fun makeItemTrimFlows(initials: List<LockScreenItem>, enabled: Boolean) {
        logDebug("makeItemTrimFlows $initials")
        makeTrimmedItemCacheFlow(initials, enabled)
    }

    override fun removeCacheListener(listener: JLockScreenCacheManager.JCacheListener) {
        synchronized (this) {
            listeners.remove(listener)
            cancelJobIfIdle()
        }
    }

    override fun reset() {
        // Only logs; no cache state is reset here.
        logDebug("reset")
    }

    override fun save() {
        logDebug("save")
        // The thumbnail is requested before the background steps are launched.
        savePreviewThumbnail()
        // The four steps run in order inside one coroutine, so an exception in one skips the rest.
        // A null timeout becomes 0, and toInt keeps only the low 32 bits, e.g. 30000L stays 30000.
        coroutineScope.get().launch(Dispatchers.IO) {
            applyCacheItems.resetLockScreenItems((getDisplayState.environmentRepository.get() as EnvironmentRepository).getProfileId())
            saveAodBrightnessSettings.saveAodBrightnessSettings()
            setLockScreenTimeout.setLockScreenTimeout((screenTimeoutViewModel.get().timeoutState.value ?: 0L).toInt())
            saveUnlockAnimationCacheToRealData()
        }
    }

    override fun saveToProfile(profile: String) {
        logDebug("saveToProfile: $profile")
        savePreviewThumbnail()
        // The items are applied to the given profile; the other steps are those of save.
        coroutineScope.get().launch(Dispatchers.IO) {
            applyCacheItems.resetLockScreenItems(profile)
            saveAodBrightnessSettings.saveAodBrightnessSettings()
            setLockScreenTimeout.setLockScreenTimeout((screenTimeoutViewModel.get().timeoutState.value ?: 0L).toInt())
            saveUnlockAnimationCacheToRealData()
        }
    }

    // Asks the client holder to store a preview thumbnail of the current editor state.
    private fun savePreviewThumbnail() {
        logInfo(tag, "savePreviewThumbnail")
        // The display type is read from the current value of the state flow, which must hold a
        // Display or the cast throws.
        clientRequesterHolder.runWithClient({ previewThumbnailImage.load(it, (getDisplayState.stateFlow.value as Display).type) }, false)
    }

    override val tag: String
        get() = "LockScreenCacheManagerImpl"
}
