/*
 * Assembles the widget tile stack from its parts: AppWidgetManager, data provider, config store,
 * data controller, list provider and listening controller. It fakes the internal item store with a
 * map plus a removal log, and fakes a remote item source that counts refreshes. Each test drives
 * one widget use case on this shared state and reads the outcome from the tile maps, the bound
 * widget ids, the host state or the fakes. The stored map keeps insertion order, so its ids come
 * back in the order the test created them.
 */
package briralia

import android.app.KeyguardManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.os.PowerManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.DirectionDimensionImpl
import com.samsung.android.sdk.aodservice.factory.dp
import com.samsung.systemui.briralia.data.entity.item.CustomShortcutItemImpl
import com.samsung.systemui.briralia.data.entity.item.WidgetItemImpl
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import com.samsung.systemui.briralia.domain.entity.widget.WidgetHost
import com.samsung.systemui.briralia.domain.usecase.widget.ChangeAppWidgetHostIds
import com.samsung.systemui.briralia.domain.usecase.widget.ClearAllWidgetIds
import com.samsung.systemui.briralia.domain.usecase.widget.StartAppWidgetListening
import com.samsung.systemui.briralia.domain.usecase.widget.UpdatePackageChanged
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The plug-in's widget tiles as its components wire them (manager, data provider, supplier, store,
 * data controller, facade, listening controller) and the widget use cases that run on them.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetTilesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val appWidgetManager = AppWidgetManager.getInstance(context)
    /**
     * Built from the context's PowerManager and KeyguardManager services; later asserts read its
     * hostId and widgetHost.
     */
    private val dataProvider = AppWidgetDataProvider(context, appWidgetManager,
        context.getSystemService(PowerManager::class.java), context.getSystemService(KeyguardManager::class.java))
    private val store = TileConfigStore(AppWidgetRepository(appWidgetManager, ReflectionInvoker(), context.packageManager))
    private val tilesData = TilesDataController(dataProvider, store)
    /**
     * The list provider's 3 matches the value later passed to loadTiles and copyTilesFor.
     */
    private val tiles = TileListeningController(TileListProvider(tilesData, 3))
    private val tileRepository = Provider { tiles }

    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    private val environment = EnvironmentRepositoryImpl(EnvironmentDao(), ScreenTypeProvider(), Provider<LifecycleOwner> { owner })

    /** The internal item store: widget items by id, and what was removed from it. */
    private val stored = LinkedHashMap<ItemID, LockScreenItem>()
    /**
     * Ids in the order removeItems received them.
     */
    private val removed = mutableListOf<ItemID>()
    private val items = object : ItemIdSnapshot {
        override val items get() = stored.keys.toList()
        override val dataSourceProvider = Provider<Any> { Unit }
        override val converterProvider = Provider<Any> { Unit }
        override fun getItem(profile: String, id: ItemID) = stored[id]
        // Logs the ids, then deletes them from the map, so later reads of items and getItem no
        // longer see them.
        override suspend fun removeItems(profile: String, ids: List<ItemID>) { removed += ids; ids.forEach { stored.remove(it) } }
        override suspend fun saveItems(profile: String, ids: List<ItemID>) {}
    }
    /**
     * How many times refresh was called on the remote source.
     */
    private var refreshed = 0
    private val remote = object : LockScreenItemSource2 {
        override fun resolveItem(id: ItemID): LockScreenItem? = null
        override fun observeSingleTypeItem(type: String) = MutableStateFlow<LockScreenItem?>(null)
        override fun refresh() { refreshed++ }
        override fun setItem(item: CustomShortcutItem) {}
    }

    /**
     * Provider info carrying only the component, named after the package.
     */
    private fun info(pkg: String) = AppWidgetProviderInfo().apply { provider = ComponentName(pkg, "$pkg.Widget") }

    private fun tile(pkg: String, id: Int) =
        ScreenItemInfo("$pkg/$pkg.Widget", "label", "description", null, 0, 0, 0, 0, 3, info(pkg), id, 0, 0, 0, 0, 0, true, false)

    /**
     * Stores a widget item of 10 dp dimensions under the given index and widget id on the current
     * display and profile, then returns its id.
     */
    private fun widget(index: Long, widgetId: Int): ItemID {
        val size = { horizontal: Boolean -> DirectionDimensionImpl(10f, Dimension.Type.DP, horizontal) }
        val id = ItemID("widget", environment.currentDisplay(), environment.getProfileId(), index)
        stored[id] = WidgetItemImpl(id, size(true), size(false), size(true), size(false), 1f, true, 0, widgetId, 0L, false, size(true), size(false))
        return id
    }

    @Test
    fun aTilesWidgetIsBoundAndListenedOnTheLockScreenHost() {
        shadowOf(appWidgetManager).setAllowedToBindAppWidgets(true)
        shadowOf(appWidgetManager).addInstalledProvider(info("com.a"))
        // The returned key's position is the widget id that was bound, and its parent is the view
        // that hosts the widget.
        val key = dataProvider.requestTileData(Int.MIN_VALUE, tile("com.a", 1))
        assertEquals(ComponentName("com.a", "com.a.Widget"), appWidgetManager.getAppWidgetInfo(key.position).provider)
        assertTrue(key.parent is RoundedAppWidgetView)

        val listen = StartAppWidgetListening(tileRepository)
        // true starts the data provider's host listening and false stops it.
        listen(true)
        assertTrue(shadowOf(dataProvider.widgetHost).isListening)
        listen(false)
        assertFalse(shadowOf(dataProvider.widgetHost).isListening)
    }

    @Test
    fun widgetIdsGoToTheLockEditorsHostAndBackAndAreCleared() {
        // Only widget id 7 is stored as an item.
        widget(0, 7)
        // Tiles exist for ids 7 and 8, and only 7 has a stored item.
        listOf(7, 8).forEach { tilesData.tileDataByWidgetId[it] = TileHolder(tile("com.a", it)) }
        val lockEditor = ChangeAppWidgetHostIds(Provider { items }, tileRepository, Provider { WidgetHostRepository(Provider { context }, 0) })
        // The two use cases differ only in the host repository's second argument.
        val systemUi = ChangeAppWidgetHostIds(Provider { items }, tileRepository, Provider { WidgetHostRepository(Provider { context }, 1) })

        // The lock editor asked for the system UI's host: it only tells the system UI.
        lockEditor(WidgetHost.SystemUI)
        shadowOf(Looper.getMainLooper()).idle()
        // The notified URI carries the requested host name as a query parameter.
        assertTrue(shadowOf(context.contentResolver).notifiedUris.map { it.uri }.contains(
            Uri.parse("content://com.samsung.systemui.briralia.data.provider.LockEditorDataProvider/widget_host_changes?widget_host=SystemUI")))
        // The data provider's host id is unchanged at 2184.
        assertEquals(2184, dataProvider.hostId)

        // Its own host: the stored widget ids are listened on host 2457.
        lockEditor(WidgetHost.DressRoom)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2457, dataProvider.hostId)
        assertEquals(2457, shadowOf(dataProvider.widgetHost).hostId)
        assertTrue(shadowOf(dataProvider.widgetHost).isListening)
        // Both tiles survive the switch, including 8, which has no stored item.
        assertEquals(setOf(7, 8), tilesData.tileDataByWidgetId.keys)

        // Back on the system UI's host, tiles of widgets no longer stored are dropped.
        systemUi(WidgetHost.SystemUI)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2184, dataProvider.hostId)
        // 8 is dropped because no stored item holds it, while 7 stays.
        assertEquals(setOf(7), tilesData.tileDataByWidgetId.keys)

        // Built and invoked at once, with no arguments.
        ClearAllWidgetIds(tileRepository)()
        assertTrue(tilesData.tileDataByWidgetId.isEmpty())
    }

    @Test
    fun aTappedTileBecomesAWidgetItemAboveTheOthers() {
        shadowOf(appWidgetManager).setAllowedToBindAppWidgets(true)
        shadowOf(appWidgetManager).addInstalledProvider(info("com.a"))
        tiles.tileFacade.tilesDataController.loadTiles(3, listOf(tile("com.a", 1)))
        environment.setRootBoundSize(1080f, 2280f)
        val cache = CacheRepository(Provider<LifecycleOwner?> { owner }, Provider { LockScreenDataCodec() }, ItemDisplayAdjuster(ScreenTypeProvider()), environment.environmentDao)
        val trimmers = object : ItemTrimmerRepository {
            override fun getTrimmer(id: ItemID) = object : ItemCallback { override fun trim(item: LockScreenItem) = item }
        }
        val add = AddNewWidgetItemFactory(Provider { WidgetRepositoryImpl(Provider { ResourceDao(Provider { context }) }, ItemDisplayAdjuster(ScreenTypeProvider())) },
            Provider { cache }, Provider { environment }, Provider { trimmers }, tileRepository)

        // The highest widget index is 2 and the highest z-order 4.
        add(ItemStyle(1, "description", CornerType.ALL), 2L, 4L)

        val id = cache.getIdsFlow(environment.currentDisplay(), environment.getProfileId()).value.ids.single()
        val item = cache.getTrimmedItem(id)!!.value as WidgetItemImpl
        // One above the highest widget index: 2 + 1.
        assertEquals(3L, id.index)
        // One above the highest z-order: 4 + 1.
        assertEquals(5L, item.zOrder)
        assertEquals(ComponentName("com.a", "com.a.Widget"), appWidgetManager.getAppWidgetInfo(item.widgetId).provider)
        // The tile is registered under the newly bound widget id.
        assertTrue(tiles.tileFacade.getTile(item.widgetId) != null)
    }

    @Test
    fun aRemovedPackageLosesItsTilesAndWidgets() {
        tiles.tileFacade.tilesDataController.loadTiles(3, listOf(tile("com.a", 1), tile("com.b", 2)))
        // Tile ids 1 and 2, one for each package.
        assertEquals(setOf(1, 2), tilesData.tileDataByTileId.keys)
        // Widget 11 is bound to com.a's provider and is the one expected to go.
        val gone = widget(0, 11)
        widget(1, 12)
        shadowOf(appWidgetManager).addBoundWidget(11, info("com.a"))
        shadowOf(appWidgetManager).addBoundWidget(12, info("com.b"))

        val update = UpdatePackageChanged(tileRepository, Provider { context }, Provider { environment }, Provider { remote }, Provider { items })
        // onPackageRemoved suspends, so it runs inside runBlocking.
        runBlocking { update.onPackageRemoved("com.a") }

        // Only com.b's tile remains in the store.
        assertEquals(listOf(2), store.copyTilesFor(3).map { it.id })
        assertEquals(setOf(2), tilesData.tileDataByTileId.keys)
        // Only the item whose widget belongs to com.a is removed; com.b's item stays.
        assertEquals(listOf(gone), removed)
        // The remote source is refreshed exactly once.
        assertEquals(1, refreshed)
    }

    @Test
    fun aTileWhoseProviderChangedKeepsItsDataWhenTheTilesAreLoadedAgain() {
        val controller = tiles.tileFacade.tilesDataController
        controller.loadTiles(3, listOf(tile("com.a", 1), tile("com.b", 2)))
        // Kept by reference for the identity check after the reload.
        val kept = tilesData.tileDataByTileId[2]

        // The tiles are loaded again: tile 1 comes with a new provider entry, tile 2 as it was.
        val updated = tile("com.a", 1)
        // Index 1 of the stored tiles is tile 2 unchanged; tile 1 is replaced by the new instance.
        controller.loadTiles(3, listOf(updated, store.copyTilesFor(3)[1]))

        assertEquals(setOf(1, 2), tilesData.tileDataByTileId.keys)
        // The entry for tile 1 now points at the new tile instance.
        assertTrue(tilesData.tileDataByTileId[1]!!.provider === updated)
        // Tile 2's data object is the same instance, not rebuilt.
        assertTrue(tilesData.tileDataByTileId[2] === kept)
    }

    @Test
    fun aRemovedPackageLeavesTheShortcutsOfAnInstalledPackageWhoseNameContainsIts() {
        // An installed package whose name begins with the removed name com.a.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.ab"
            applicationInfo = ApplicationInfo().apply { packageName = "com.ab" }
        })
        val size = { horizontal: Boolean -> DirectionDimensionImpl(10f, Dimension.Type.DP, horizontal) }
        // The shortcut lists one component of each package.
        val shortcut = CustomShortcutItemImpl(ItemID("customShortcut", environment.currentDisplay(), environment.getProfileId(), 0L),
            size(true), size(false), size(true), size(false), true, 24.dp, CustomShortcutItem.Position.LeftHorizontal,
            listOf("com.a/com.a.Main", "com.ab/com.ab.Main"))
        val saved = mutableListOf<CustomShortcutItem>()
        // Every id resolves to the shortcut, and each setItem call is recorded.
        val remote = object : LockScreenItemSource2 {
            override fun resolveItem(id: ItemID): LockScreenItem? = shortcut
            override fun observeSingleTypeItem(type: String) = MutableStateFlow<LockScreenItem?>(null)
            override fun refresh() {}
            override fun setItem(item: CustomShortcutItem) { saved += item }
        }

        val update = UpdatePackageChanged(tileRepository, Provider { context }, Provider { environment }, Provider { remote }, Provider { items })
        runBlocking { update.onPackageRemoved("com.a") }

        // One save, keeping only com.ab's component.
        assertEquals(listOf(listOf("com.ab/com.ab.Main")), saved.map { it.componentNames })
    }
}
