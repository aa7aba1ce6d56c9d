/*
 * Wires the widget tile stack over Robolectric's AppWidgetManager, together with an environment
 * repository and an item cache, and builds the add-widget panel's adapter from factories over
 * them. The test loads two tiles, puts one group holding both into the panel manager and lays out
 * a RecyclerView over the adapter. It then expands the group, taps the second child and finds the
 * new widget item in the cache. Last, it collapses the group again. Every click is followed by a
 * measure, a layout and a main looper idle, so the holders are rebound before the next lookup.
 */
package briralia

import android.app.KeyguardManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.PowerManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.data.entity.item.WidgetItemImpl
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The add-widget panel's list (WidgetPanelListAdapter): an app's group opens its widgets below it,
 * a tapped widget becomes a widget item in the cache, and the group closes again.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetPanelListTest {
    private val context = RuntimeEnvironment.getApplication()
    private val pkg = context.packageName
    private val appWidgetManager = AppWidgetManager.getInstance(context)
    /**
     * The list provider's 3 is the same value used for loadTiles and in each tile's ninth
     * argument.
     */
    private val tiles = TileListeningController(TileListProvider(TilesDataController(
        AppWidgetDataProvider(context, appWidgetManager, context.getSystemService(PowerManager::class.java), context.getSystemService(KeyguardManager::class.java)),
        TileConfigStore(AppWidgetRepository(appWidgetManager, ReflectionInvoker(), context.packageManager))), 3))
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    private val environment = EnvironmentRepositoryImpl(EnvironmentDao(), ScreenTypeProvider(), Provider<LifecycleOwner> { owner })
    private val env = Provider<EnvironmentRepository> { environment }
    /**
     * The cache shares the environment's DAO, so the new item is keyed by the same display and
     * profile the test reads back.
     */
    private val cache = CacheRepository(Provider<LifecycleOwner?> { owner }, Provider { LockScreenDataCodec() }, ItemDisplayAdjuster(ScreenTypeProvider()), environment.environmentDao)
    private val trimmers = object : ItemTrimmerRepository {
        // An identity trimmer, so the trimmed item is the stored item itself.
        override fun getTrimmer(id: ItemID) = object : ItemCallback { override fun trim(item: LockScreenItem) = item }
    }
    /** No stored items: the index and z-order come from the cache alone. */
    private val items = object : ItemIdSnapshot {
        override val items get() = emptyList<ItemID>()
        // A dynamic proxy of ContentDao in which every method call returns an empty list.
        override val dataSourceProvider = Provider<Any> { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentDao::class.java)) { _, _, _ -> emptyList<ItemID>() } }
        override val converterProvider = Provider<Any> { Unit }
        override fun getItem(profile: String, id: ItemID): LockScreenItem? = null
        override suspend fun removeItems(profile: String, ids: List<ItemID>) {}
        override suspend fun saveItems(profile: String, ids: List<ItemID>) {}
    }
    /**
     * The provider component and its activity info both name this app's package, so binding a
     * widget id to it can succeed.
     */
    private val info = AppWidgetProviderInfo().apply {
        provider = ComponentName(pkg, "$pkg.Widget")
        providerInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Widget"; applicationInfo = ApplicationInfo().apply { packageName = pkg } }
    }

    /**
     * A tile with the given id and label that inflates simple_list_item_1; all other fields are
     * fixed.
     */
    private fun tile(id: Int, label: String) =
        ScreenItemInfo("$pkg/$pkg.Widget", "App", label, ColorDrawable(0), 0, android.R.layout.simple_list_item_1, 0, 0, 3, info, id, 0, 0, 0, 0, 0, true, false)

    /**
     * Without a window the RecyclerView creates no holders until it is measured and laid out; the
     * idle then runs any posted updates.
     */
    private fun settle(list: RecyclerView) {
        list.measure(1080, 2000)
        list.layout(0, 0, 1080, 2000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aGroupOpensItsWidgetsAndATappedOneIsAdded() {
        // Binding must be allowed and the provider installed before the tap; otherwise, binding
        // the new widget id fails.
        shadowOf(appWidgetManager).setAllowedToBindAppWidgets(true)
        shadowOf(appWidgetManager).addInstalledProvider(info)
        tiles.tileFacade.tilesDataController.loadTiles(3, listOf(tile(1, "Clock"), tile(2, "Weather")))
        // The root bounds that the new widget item is sized and placed against.
        environment.setRootBoundSize(1080f, 2280f)
        val manager = WidgetPanelManager(GenericHolder(tiles), tiles)
        val adapter = WidgetPanelListAdapter(
            WidgetPanelViewModelHolder(owner, Provider { WidgetPanelParentData() }), manager, tiles,
            AddNewWidgetItemFactory(Provider { WidgetRepositoryImpl(Provider { ResourceDao(Provider { context }) }, ItemDisplayAdjuster(ScreenTypeProvider())) },
                Provider { cache }, env, Provider { trimmers }, Provider { tiles }),
            ItemIndexLookup(env, Provider { items }, Provider { cache }),
            ItemZOrderResolver(env, Provider { items }, Provider { cache }, Provider { ItemZOrderRepository() }),
            ItemLimitChecker(env, Provider<RepositoryWrapper> { cache }), AlertDialogController(context), ClientRequesterProvider())
        val wraps = tiles.tileFacade.getTiles().map { TileContentWrapper(it) }
        // The manager looks up each group's children by tile id in this map.
        manager.widgetMap = wraps.associateBy { it.id }
        // One group entry holding both tile ids, previewed with the first tile's image.
        manager.widgets.add(WidgetContent(pkg, wraps.map { it.id }, wraps[0].tile, wraps[0].tileContent.previewImage))
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        settle(list)

        // Position 0 is the group header; the casts fail if the adapter binds another holder or
        // binding type there.
        val group = (list.findViewHolderForAdapterPosition(0) as BindingViewHolder).binding as WidgetPanelParentItemBinding
        group.executePendingBindings()
        assertEquals("App", group.titleView.text.toString())
        // Expanding inserts both children after the group in manager.widgets.
        group.container.performClick()
        settle(list)
        // drop(1) skips the group; the first child gets top corners only and the last gets bottom
        // corners only.
        assertEquals(listOf(CornerType.TOP_ONLY, CornerType.BOTTOM_ONLY), manager.widgets.drop(1).map { (it as ItemStyle).cornerRadius })

        // The second widget, tapped, becomes the first widget item, bound to its provider.
        (list.findViewHolderForAdapterPosition(2) as ChildItemViewHolder).binding.container.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one item id exists for the current display and profile.
        val id = cache.getIdsFlow(environment.currentDisplay(), environment.getProfileId()).value.ids.single()
        val widget = cache.getTrimmedItem(id)!!.value as WidgetItemImpl
        // Index 0 because neither the empty item snapshot nor the cache held a widget before the
        // tap.
        assertEquals(0L, id.index)
        // The bound widget id resolves through AppWidgetManager to the tile's provider.
        assertEquals(ComponentName(pkg, "$pkg.Widget"), appWidgetManager.getAppWidgetInfo(widget.widgetId).provider)

        group.container.performClick()
        settle(list)
        // After collapsing, only the group row remains.
        assertEquals(1, adapter.itemCount)
    }
}
