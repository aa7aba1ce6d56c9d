/*
 * Builds one LockScreenCacheManagerImpl from real repositories on a Robolectric application. The
 * item store, remote source, trimmers and timeout view model are small objects defined here, and
 * the item store records every call in lists. Each test puts widgets in through makeItemTrimFlows.
 * It then either edits them through their flows and calls save, or replaces them and watches the
 * listeners. Save's work runs as children of the test's own scope, so the save tests join those
 * children before they check the recorded calls, the tile cache and the settings store. The last
 * test builds its own brightness flow provider over the same settings store.
 */
package briralia

import android.app.KeyguardManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.os.Looper
import android.os.PowerManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.DirectionDimensionImpl
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenCacheManager
import com.samsung.systemui.briralia.data.entity.item.WidgetItemImpl
import com.samsung.systemui.briralia.domain.entity.AODBrightnessState
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import dagger.internal.DoubleCheck
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The lock editor's item cache as the editor drives it through LockScreenCacheManagerImpl: items
 * put in are read back through their trimmed flows, a change made there is what save applies to
 * the stores, and replacing the items drops the missing one and tells the listeners.
 */
@RunWith(RobolectricTestRunner::class)
class CacheManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * createUnsafe gives a LifecycleRegistry that skips its main-thread checks, and the owner
     * starts RESUMED, so every component tied to this owner treats the test as already running.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    /**
     * One EnvironmentDao is passed to both the environment and the cache, so both read the same
     * display and profile state.
     */
    private val environmentDao = EnvironmentDao()
    private val environment = EnvironmentRepositoryImpl(environmentDao, ScreenTypeProvider(), Provider<LifecycleOwner> { owner })
    private val cache = CacheRepository(Provider<LifecycleOwner?> { owner }, Provider { LockScreenDataCodec() }, ItemDisplayAdjuster(ScreenTypeProvider()), environmentDao)
    /**
     * The settings store that the timeout and brightness savers write to and that stored() reads
     * back.
     */
    private val dao = SimpleProviderDao(Provider { context })
    private val appWidgetManager = AppWidgetManager.getInstance(context)
    /**
     * The tile data cache that save clears for released widgets; the first test reaches its map
     * through tiles.tileFacade.tilesDataController.
     */
    private val tiles = TileListeningController(TileListProvider(TilesDataController(
        AppWidgetDataProvider(context, appWidgetManager, context.getSystemService(PowerManager::class.java), context.getSystemService(KeyguardManager::class.java)),
        TileConfigStore(AppWidgetRepository(appWidgetManager, ReflectionInvoker(), context.packageManager))), 3))

    /** The internal item store: what save keeps there and what it removes. */
    private val saved = mutableListOf<ItemID>()
    /**
     * removed collects the ids given to removeItems. profiles collects the profile of every save
     * and remove call in call order, so one apply that both saves and removes adds two entries.
     */
    private val removed = mutableListOf<ItemID>()
    private val profiles = mutableListOf<String>()
    private val items = object : ItemIdSnapshot {
        // A fresh copy of saved is returned on each read, so the test's list cannot change under a
        // caller holding an earlier snapshot.
        override val items get() = saved.toList()
        override val dataSourceProvider = Provider<Any> { Unit }
        override val converterProvider = Provider<Any> { Unit }
        override fun getItem(profile: String, id: ItemID): LockScreenItem? = null
        override suspend fun removeItems(profile: String, ids: List<ItemID>) { removed += ids; profiles += profile }
        override suspend fun saveItems(profile: String, ids: List<ItemID>) { saved += ids; profiles += profile }
    }
    /**
     * The remote source resolves nothing and ignores refresh and set calls, so every item the
     * manager sees comes from makeItemTrimFlows.
     */
    private val remote = object : LockScreenItemSource2 {
        override fun resolveItem(id: ItemID): LockScreenItem? = null
        override fun observeSingleTypeItem(type: String) = MutableStateFlow<LockScreenItem?>(null)
        override fun refresh() {}
        override fun setItem(item: CustomShortcutItem) {}
    }
    /**
     * Each trimmer returns the item unchanged, so a trimmed flow's value equals the item put in,
     * and assertEquals can compare them directly.
     */
    private val trimmers = object : ItemTrimmerRepository {
        override fun getTrimmer(id: ItemID) = object : ItemCallback { override fun trim(item: LockScreenItem) = item }
    }
    /**
     * The timeout is fixed at 30, and that value is expected back as the string "30" under
     * lock_screen_timeout after save.
     */
    private val timeout = object : LockScreenTimeoutViewModel {
        override val timeoutState = MutableStateFlow<Long?>(30L)
    }
    /**
     * Save's jobs become children of this scope's SupervisorJob, so the tests can join them, and
     * one failing child does not cancel the others.
     */
    private val scope = CoroutineScope(SupervisorJob())
    /**
     * The same instance is passed to GenericHolder and UnlockAnimationController, so both see one
     * unlock animation state.
     */
    private val unlockAnimation = UnlockAnimationRepository2(DoubleCheck.lazy(CommonUtils.executorProvider), Provider { dao })
    private val staticFeatures = Provider { ScreenTypeProvider() }

    /**
     * Each dependency is a Provider that returns one shared instance, so the manager and the
     * assertions see the same cache, environment, tile controller and scope. The thumbnail
     * providers throw, so any path that asks for a thumbnail fails the test with that message.
     */
    private val manager = LockScreenCacheManagerImpl(
        Provider { owner },
        StateIdsFlowFactory(Provider { environment }, Provider { cache }),
        ResetLockScreenItemsUseCase(Provider { cache }, Provider { items }, Provider { environment }, Provider { remote },
            UseCaseFactory(dagger.internal.Provider<Any> { Unit }, 28), Provider { tiles }, Provider { WidgetHostRepository(Provider { context }, 0) }),
        AodBrightnessSettingsSaver(BrightnessRepositoryImpl(Provider { dao }),
            BrightnessKeyProvider(DeviceTypeRepositoryImpl(staticFeatures), DisplayTypeChecker(Provider { context })),
            Provider { AodSettingRepository(Provider { context }) }, Provider { environment },
            Provider { AodFullscreenRepository(staticFeatures) }, Provider { StaticFeatureRepository(staticFeatures) }),
        TrimmedItemCacheFlowFactory(Provider { cache }, Provider { trimmers }, Provider { environment }, Provider { ItemTypeDependencyRepository() }),
        GetTrimmedItemFlow(Provider { cache }, Provider { trimmers }, Provider { environment }),
        ItemRepositoryHolder(Provider { cache }),
        Provider { scope },
        Provider { timeout },
        LockScreenTimeoutController(Provider { AvailabilityFlow(DoubleCheck.lazy(CommonUtils.executorProvider), Provider { dao }) }),
        ClientRequesterProvider(),
        PreviewThumbnailLoader(Provider { error("no thumbnail without an editor") }, Provider { error("no thumbnail without an editor") }),
        EnvironmentFlowProvider(Provider { environment }),
        GenericHolder(unlockAnimation, 3),
        UnlockAnimationController(unlockAnimation)
    )

    /**
     * The id uses the environment's current display and profile, so it matches the keys the
     * manager looks items up under. The app widget id is index + 7, so widgets 0 and 1 get ids 7
     * and 8. Every dimension is 10 dp.
     */
    private fun widget(index: Long, enabled: Boolean): LockScreenItem {
        val size = { horizontal: Boolean -> DirectionDimensionImpl(10f, Dimension.Type.DP, horizontal) }
        val id = ItemID("widget", environment.currentDisplay(), environment.getProfileId(), index)
        return WidgetItemImpl(id, size(true), size(false), size(true), size(false), 1f, enabled, 0, index.toInt() + 7, 0L, false, size(true), size(false))
    }

    /** Reads a value of the app's settings store off the main thread, waiting for an async write. */
    private fun stored(key: String, expected: String): String? {
        // Reads run on their own single thread. The loop polls up to 100 times, 50 ms apart (about
        // 5 seconds), and returns the last value read even if it never matched, so the assertion
        // then reports the actual value.
        val reader = Executors.newSingleThreadExecutor()
        var value: String? = null
        for (i in 0 until 100) {
            value = reader.submit(Callable { dao.getValue(key) }).get()
            if (value == expected) break
            Thread.sleep(50)
        }
        reader.shutdown()
        return value
    }

    /**
     * The enabled widget is removed from the internal store and the disabled one is saved, so the
     * two lists are expected to be exact opposites.
     */
    @Test
    fun itemsAreReadBackThroughTheirFlowsAndSaveAppliesTheEdits() {
        val shown = widget(0, true)
        val hidden = widget(1, true)
        manager.makeItemTrimFlows(listOf(shown, hidden), false)
        assertEquals(shown, manager.getItemJTrimFlow(shown.id)!!.value)

        // The editor turns one widget off through its flow.
        manager.getItemJTrimFlow(hidden.id)!!.update { it.copyAs { isEnabled = false } }
        assertEquals(false, manager.getItemJTrimFlow(hidden.id)!!.value.isEnabled)

        // Both widgets' tile data is cached under their app widget ids (7 and 8).
        val tileData = tiles.tileFacade.tilesDataController as TilesDataController
        // Each tile holder takes its widget id from the loop, so the map holds keys 7 and 8, the
        // app widget ids of the two widgets.
        val provider = AppWidgetProviderInfo().apply { provider = ComponentName("com.a", "com.a.Widget") }
        listOf(7, 8).forEach { tileData.tileDataByWidgetId[it] = TileHolder(ScreenItemInfo("com.a/com.a.Widget", "label", "description", null, 0, 0, 0, 0, 3, provider, it, 0, 0, 0, 0, 0, true, false)) }

        manager.save()
        // save only launches its work, so the assertions below wait for all current children of
        // the scope to finish.
        runBlocking { scope.coroutineContext.job.children.toList().joinAll() }
        // Apply: the turned-off widget stays in the internal store, the other goes from it.
        assertEquals(listOf(hidden.id), saved)
        assertEquals(listOf(shown.id), removed)
        // The kept widget is released: its cached tile data goes.
        assertEquals(setOf(7), tileData.tileDataByWidgetId.keys)
        assertEquals("30", stored("lock_screen_timeout", "30"))
        // stored polls for both settings because a write may land after the joined jobs have
        // finished.
        assertEquals("60", stored("aod_brightness_level_main", "60"))
    }

    /**
     * Both store calls, the save and the remove, carry the target profile, so two "work" entries
     * are expected even with a single widget.
     */
    @Test
    fun savingToAnotherProfileAppliesTheItemsToThatProfile() {
        manager.makeItemTrimFlows(listOf(widget(0, true)), false)
        manager.saveToProfile("work")
        runBlocking { scope.coroutineContext.job.children.toList().joinAll() }
        assertEquals(listOf("work", "work"), profiles)
    }

    /**
     * The main looper is drained after adding the listener and after the replacement, so anything
     * the manager posted there has run before the asserts.
     */
    @Test
    fun replacingTheItemsDropsTheMissingOneAndTellsTheListeners() {
        val kept = widget(0, true)
        val dropped = widget(1, true)
        val told = mutableListOf<ItemID>()
        manager.addCacheListener(JLockScreenCacheManager.JCacheListener { told += it })
        shadowOf(Looper.getMainLooper()).idle()
        manager.makeItemTrimFlows(listOf(kept, dropped), false)

        // The second call passes true and holds only the kept widget, now at alpha 0.5. The
        // dropped widget loses its flow and is reported to the listener exactly once.
        manager.makeItemTrimFlows(listOf(kept.copyAs { alpha = 0.5f }), true)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0.5f, manager.getItemJTrimFlow(kept.id)!!.value.alpha)
        assertEquals(null, manager.getItemJTrimFlow(dropped.id))
        assertEquals(listOf(dropped.id), told)
    }

    /** The AOD brightness panel's state (BrightnessStateLambda 1): the auto flag and the level. */
    @Test
    fun theAodBrightnessStateCarriesTheAutoFlagAndTheLevel() = runBlocking {
        val repository = BrightnessRepositoryImpl(Provider { dao })
        val brightness = BrightnessFlowProvider(repository,
            BrightnessKeyProvider(DeviceTypeRepositoryImpl(staticFeatures), DisplayTypeChecker(Provider { context })),
            Provider { AodSettingRepository(Provider { context }) }, Provider { environment },
            Provider { AodFullscreenRepository(staticFeatures) }, Provider { StaticFeatureRepository(staticFeatures) })
        // Both state flows are set directly on the repository, so observe().first() returns them
        // combined without any settings write.
        repository.enabledState.value = false
        repository.brightnessState.value = 35
        assertEquals(AODBrightnessState(false, 35), brightness.observe().first())
    }
}
