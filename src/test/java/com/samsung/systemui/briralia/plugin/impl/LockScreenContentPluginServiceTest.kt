/*
 * Exercises the lock screen content plug-in end to end under Robolectric, loading it through the
 * SDK's PluginManager the way the lock editor does and then driving it through its configuration,
 * cache manager, content view factory and the host it is handed. Every test builds its own
 * manager, gets the plug-in on a worker thread through offMain while the main looper keeps
 * running, then sets display, root size and profile before it creates any item flow or view, and
 * calls terminate at the end. The app's item store is reached through its content provider by
 * store, and view trees are checked by walking them with texts and views. The Editor host records
 * each panel the plug-in shows and answers gallery and sticker launches with preset URIs, so picks
 * complete without any other app.
 */
package com.samsung.systemui.briralia.plugin.impl

import android.app.Activity
import android.app.KeyguardManager
import android.graphics.drawable.BitmapDrawable
import briralia.LockIconAttributeAdapter
import briralia.LockIconRecyclerViewHolderItemBinding
import briralia.UriFileRepositoryImpl
import com.samsung.systemui.briralia.data.entity.item.LockIconItemImpl
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Intent
import briralia.AddTextItemPanel
import com.samsung.android.sdk.aodservice.entities.item.StateIds
import com.samsung.android.sdk.lockeditor.jplugin.JClientRequester
import java.io.File
import java.util.function.Consumer
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.DirectionDimensionImpl
import com.samsung.android.sdk.aodservice.factory.DisplayImpl
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.graphics.drawable.ColorDrawable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import briralia.AddWidgetItemPanel
import briralia.BindingViewHolder
import briralia.BrightnessPanelBinding
import briralia.ChildItemViewHolder
import briralia.CommonAttributesContainerBinding
import briralia.ContentViewAdapter
import briralia.FloatingMenuListBinding
import briralia.FloatingMenuListNormalPanelBinding
import briralia.LockTimeoutPanelBinding
import briralia.RecyclerBinding
import briralia.WidgetPanelParentItemBinding
import briralia.ListAdapter
import briralia.ZOrderTouchCallback
import androidx.recyclerview.widget.ItemTouchHelper
import briralia.UnlockAnimationButtonViewModel
import briralia.ZOrderMenuItem
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowAlertDialog
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.ImageView
import briralia.StickerAttributeAdapter
import briralia.StickerMenuItem
import com.samsung.systemui.briralia.domain.entity.item.StickerItem
import java.io.ByteArrayOutputStream
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenContentPlugin
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.data.entity.item.WidgetItemImpl as CachedWidget
import com.samsung.systemui.briralia.presentation.view.floating.list.FloatingMenuView
import briralia.BaseLockScreenService
import briralia.ColorAttributeRecyclerViewAdapter
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.data.entity.item.FingerPrintItemImpl
import briralia.CollectJob
import briralia.LockScreenDataCodec
import briralia.ScreenItemInfo
import briralia.TileHolder
import briralia.toLockItemEntity
import com.samsung.systemui.briralia.data.entity.item.WidgetItemImpl
import briralia.JsonUtils
import com.samsung.android.sdk.lockeditor.support.manager.PluginManager
import com.samsung.systemui.briralia.data.entity.LockItemEntity
import com.samsung.systemui.briralia.data.entity.item.TextViewItemImpl
import com.samsung.systemui.briralia.domain.entity.TextAlignment
import com.samsung.systemui.briralia.domain.entity.item.GradientColor
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import androidx.core.content.FileProvider
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The lock editor's job with the content plug-in as the SDK's PluginManager loads it: the service
 * is found and created, takes the root size on its configuration, shows a stored text item through
 * its content view factory, and saving takes the item it shows out of the app's own store.
 */
@RunWith(RobolectricTestRunner::class)
class LockScreenContentPluginServiceTest {

    /**
     * The Robolectric application that every helper shares: settings writes, provider calls,
     * installed packages and file checks all go through its content resolver, package manager and
     * files dir.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Runs the host's suspending call off the main thread while the main looper runs its posts. */
    private fun <T> offMain(block: suspend () -> T): T {
        // Stays null until the worker thread finishes, and the loop below polls it.
        var result: Result<T>? = null
        // runCatching keeps a failure from the worker thread so that getOrThrow rethrows it on the
        // test thread; runBlocking runs on a new thread so the main thread stays free to idle its
        // looper.
        Thread { result = runCatching { runBlocking { block() } } }.start()
        // The suspending call may post work to the main looper and wait for it, so the looper is
        // idled in 10 ms steps of shadow time until a result arrives; there is no timeout.
        while (result == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        return result!!.getOrThrow()
    }

    /**
     * Collects the text of every TextView, depth first and in child order; views that are neither
     * a TextView nor a ViewGroup add nothing, so a layout holding one TextView showing Hello
     * yields a list with the single entry Hello.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app's internal item store, as its provider serves it. */
    private fun store(method: String, arg: String, extras: Bundle? = null) = runBlocking(Dispatchers.IO) {
        // The call runs on the IO dispatcher and blocks until the provider answers; the !! turns a
        // null bundle into a test failure, and the tests call it with upsert, fetch and
        // simple_post.
        app.contentResolver.call(Uri.parse("content://com.samsung.systemui.briralia.data.provider.LockEditorDataProvider"), method, arg, extras)!!
    }

    /**
     * The connected setting has to be written before the manager loads the plug-in, and root size
     * and profile have to be set before the cache builds the item's flow.
     */
    @Test
    fun editorLoadsTheServiceShowsAStoredItemAndSaves() {
        Settings.System.putInt(app.contentResolver, "plugin_briralia_connected", 1)
        val manager = PluginManager(app, setOf(""))
        // The manager's get suspends and may wait on main-thread work, so it runs through offMain;
        // a null plug-in fails the test at the !!.
        val plugin = offMain { manager.get(PluginManager.LOCK_STAR_PACKAGE) }!!
        assertEquals(LockScreenContentPluginService::class.java.name, plugin.javaClass.name)
        // Passes the same caller version that the Editor host reports from getVersion.
        assertTrue(plugin.setCallerVersionAndCheckAllowed(900000L))
        plugin.onResume()
        plugin.configuration.setRootSize(1080f, 2340f)
        plugin.configuration.setProfile("default")

        // The app keeps the text item it hid earlier; the editor shows it again.
        store("upsert", "item", Bundle().apply { putString("item", JsonUtils.toJson(LockItemEntity(
            "textview:0:SingleDisplay:Portrait:LockScreenOnly:default", "default", "SingleDisplay", "Portrait", "LockScreenOnly", 1, "textview", "{}"))) })
        // Builds a pixel dimension; the flag picks the horizontal or the vertical axis for that
        // value.
        val px = { value: Float, horizontal: Boolean -> DirectionDimensionImpl(value, Dimension.Type.PX, horizontal) }
        // Type, index 0, display and profile match the parts of the key given to the stored entity
        // above, so the shown item and the stored item are the same one.
        val id = ItemID("textview", DisplayImpl(Display.Type.SingleDisplay, Display.Orientation.Portrait, Display.AOD.LockScreenOnly), "default", 0L)
        val cache = plugin.cacheManager
        // Registers the item in the cache manager so that getItemJTrimFlow can find it by its id.
        cache.makeItemTrimFlows(listOf(TextViewItemImpl(id, px(400f, true), px(100f, false), px(40f, true), px(600f, false),
            1f, 1f, 0f, 1f, true, "Hello", 24f, null, TextAlignment.Center, 0L, GradientColor())), true)
        // The !! fails the test if the cache holds no flow for this id.
        val flow = cache.getItemJTrimFlow(id)!!
        val content = plugin.contentViewFactory.createItemContent(flow)!!
        // The editor shows it in its window (data binding binds attached views).
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(content)
        // Runs the pending binding work on the main looper before the text is read from the view
        // tree.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Hello"), texts(content))

        // Saving hands the shown item back to the editor: it leaves the app's store.
        cache.save()
        // Polls at most 100 times and idles 50 ms of looper time only while the store still counts
        // items, which gives the save about five seconds; once the count reaches zero the
        // remaining rounds only query.
        for (i in 0 until 100) if (store("fetch", "count").getLong("count") != 0L) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(0L, store("fetch", "count").getLong("count"))
        // Shuts the manager down so the next test loads its own plug-in.
        manager.terminate()
    }

    /**
     * Lists the view first and then all its descendants in pre-order, so a group with two leaf
     * children yields the group, child 0 and child 1.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aTextAddedThroughTheAddTextEntryShowsOnProfileZero() {
        // The system UI has the lock screen plug-in connected and has reported it available.
        Settings.System.putInt(app.contentResolver, "plugin_briralia_connected", 1)
        // Writes the availability value through the provider, as the system UI does, before the
        // plug-in is loaded and connected.
        store("simple_post", "is_available", Bundle().apply { putString("simple_value", "true|None") })
        val manager = PluginManager(app, setOf(""))
        val plugin = offMain { manager.get(PluginManager.LOCK_STAR_PACKAGE) }!!
        plugin.setCallerVersionAndCheckAllowed(900000L)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The requester is set before onConnected, because the plug-in reaches the editor's
        // activity through the requester's withInstance.
        plugin.setRequester(Editor(activity))
        assertTrue(plugin.onConnected())
        plugin.onResume()
        plugin.configuration.setRootSize(1080f, 2340f)
        // This test edits profile 0 rather than default.
        plugin.configuration.setProfile("0")
        val ids = plugin.cacheManager.editableItemIdListJFlow
        // Starts collection with an empty collector before the click; the value of ids is read
        // after the add.
        ids.collect { }
        shadowOf(Looper.getMainLooper()).idle()

        // The add text entry is the first view in the window whose tag is an AddTextItemPanel, and
        // tapping it adds one text item.
        views(activity.window.decorView).first { it.tag is AddTextItemPanel }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails unless the tap produced exactly one editable id, and the cast fails unless
        // the flow holds a StateIds.
        val id = (ids.value as StateIds).ids.single()
        val content = plugin.contentViewFactory.createItemContent(plugin.cacheManager.getItemJTrimFlow(id)!!)!!
        activity.setContentView(content)
        shadowOf(Looper.getMainLooper()).idle()
        // The new item's view has to be shown and fully opaque, not hidden or faded.
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(1f, content.alpha)
        manager.terminate()
    }

    @Test
    fun savingWritesThePreviewThumbnail() {
        // No settings are written here; saving needs only a loaded, resumed plug-in with a
        // requester.
        val manager = PluginManager(app, setOf(""))
        val plugin = offMain { manager.get(PluginManager.LOCK_STAR_PACKAGE) }!!
        plugin.setCallerVersionAndCheckAllowed(900000L)
        plugin.setRequester(Editor(Robolectric.buildActivity(Activity::class.java).setup().get()))
        plugin.onResume()
        plugin.cacheManager.save()
        shadowOf(Looper.getMainLooper()).idle()
        // The thumbnail is written under the app's files dir, with a file name that carries the
        // display type.
        assertTrue(File(app.filesDir, "briralia/preview_thumbnail_SingleDisplay.png").exists())
        manager.terminate()
    }

    @Test
    fun itemPanelsMarkTheItemsColourAndLayOutTheFingerprintEffects() {
        val manager = PluginManager(app, setOf(""))
        val plugin = offMain { manager.get(PluginManager.LOCK_STAR_PACKAGE) }!!
        plugin.setCallerVersionAndCheckAllowed(900000L)
        plugin.onResume()
        plugin.configuration.setRootSize(1080f, 2340f)
        plugin.configuration.setProfile("default")
        val px = { value: Float, horizontal: Boolean -> DirectionDimensionImpl(value, Dimension.Type.PX, horizontal) }
        val id = { type: String -> ItemID(type, DisplayImpl(Display.Type.SingleDisplay, Display.Orientation.Portrait, Display.AOD.LockScreenOnly), "default", 0L) }
        val text = TextViewItemImpl(id("textview"), px(400f, true), px(100f, false), px(40f, true), px(600f, false),
            1f, 1f, 0f, 1f, true, "Hello", 24f, null, TextAlignment.Center, 0L, GradientColor(-6956693, -6956693))
        // A fingerprint item that points to a JSON effect file; its enabled state is checked
        // further on.
        val fingerprint = FingerPrintItemImpl(id("fingerPrint"), px(200f, true), px(200f, false), px(440f, true), px(1700f, false), true, 200, GradientColor(), "fingerprint_ic_default.json")
        plugin.cacheManager.makeItemTrimFlows(listOf(text, fingerprint), true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each call replaces the activity's content with a new edit panel and idles 500 ms so its
        // RecyclerViews lay out before the tree is walked.
        fun panelOf(item: LockScreenItem): List<View> {
            val panel = plugin.contentViewFactory.createItemEditPanel(plugin.cacheManager.getItemJTrimFlow(item.id)!!)!!
            activity.setContentView(panel)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            return views(panel)
        }

        // The text's colour, the palette's sixth entry, is the one swatch marked.
        val swatches = panelOf(text).filterIsInstance<RecyclerView>().single { it.adapter is ColorAttributeRecyclerViewAdapter }
        // Collects the zero-based positions whose first child is selected; exactly position 5 must
        // be marked.
        assertEquals(listOf(5), (0 until swatches.childCount).filter { (swatches.getChildAt(it) as ViewGroup).getChildAt(0).isSelected })
        // The fingerprint's effect list lays out its effect.
        val effects = panelOf(fingerprint).filterIsInstance<RecyclerView>().single()
        // The effect list must hold one laid-out child with a real height.
        assertEquals(1, effects.childCount)
        assertTrue(effects.getChildAt(0).height > 0)
        // The fingerprint's content view is made as the editor shows it: off until the settings
        // app turns the DeX defence option on, then on.
        val fingerprintFlow = plugin.cacheManager.getItemJTrimFlow(fingerprint.id)!!
        // The enabled state is read when the content view is made, so the view is made again after
        // the secure setting changes.
        assertNotNull(plugin.contentViewFactory.createItemContent(fingerprintFlow))
        assertFalse(fingerprintFlow.value.isEnabled)
        Settings.Secure.putInt(app.contentResolver, "defence_samsung_dex_briralia", 1)
        assertNotNull(plugin.contentViewFactory.createItemContent(fingerprintFlow))
        // Only the second call, made after the setting is written, turns the item's enabled state
        // on.
        assertTrue(fingerprintFlow.value.isEnabled)
        manager.terminate()
    }

    @Test
    fun creatingTheServiceSetsUpItsWidgetTiles() {
        val manager = PluginManager(app, setOf(""))
        // The loaded plug-in is a BaseLockScreenService, which exposes the set-up that onCreate
        // runs.
        val service = offMain { manager.get(PluginManager.LOCK_STAR_PACKAGE) } as BaseLockScreenService
        // onCreate runs SetUp: the tile list of the user is loaded afresh, and the tiles report it.
        val tiles = service.setUp.tileRepository.get()
        // Sleeps the test thread in 50 ms steps, at most 100 times, because listening is reported
        // from another thread rather than from the main looper.
        for (i in 0 until 100) if (tiles.listeningState.value != true) Thread.sleep(50)
        assertEquals(true, tiles.listeningState.value)
        // The tile configuration store must hold an entry under key 0 once loading is done.
        assertTrue(tiles.tileFacade.tilesDataController.tileConfigurationStore.tilesByKey.containsKey(0))
        manager.terminate()
    }

    @Test
    fun theWidgetHostsIdsThatNoStoredWidgetHoldsAreCleared() {
        val manager = PluginManager(app, setOf(""))
        val service = offMain { manager.get(PluginManager.LOCK_STAR_PACKAGE) } as BaseLockScreenService
        val tiles = service.setUp.tileRepository.get()
        for (i in 0 until 100) if (tiles.listeningState.value != true) Thread.sleep(50)
        // The app stores a widget item holding id 7; the host holds 7 and 9, and both have tiles.
        val px = { value: Float, horizontal: Boolean -> DirectionDimensionImpl(value, Dimension.Type.PX, horizontal) }
        val id = ItemID("widget", DisplayImpl(Display.Type.SingleDisplay, Display.Orientation.Portrait, Display.AOD.LockScreenOnly), "default", 0L)
        // A widget item whose fields include the widget id 7 that the host reports.
        val widget = WidgetItemImpl(id, px(10f, true), px(10f, false), px(10f, true), px(10f, false), 1f, true, 0, 7, 0L, false, px(0f, true), px(0f, false))
        // The item is encoded with the app's codec and JSON helper and stored through the
        // provider, just as the app keeps its items.
        store("upsert", "item", Bundle().apply { putString("item", JsonUtils.toJson(LockScreenDataCodec().toLockItemEntity(widget))) })
        val controller = tiles.tileFacade.tilesDataController
        // A host that always reports ids 7 and 9 stands in for the controller's real widget host.
        controller.dataRequester.widgetHost = object : AppWidgetHost(app, 2184) { override fun getAppWidgetIds() = intArrayOf(7, 9) }
        val tile = ScreenItemInfo("a/a.Widget", "label", "description", null, 0, 0, 0, 0, 3, AppWidgetProviderInfo(), 1, 0, 0, 0, 0, 0, true, false)
        // Both ids get a tile, so the clean-up cannot pass merely because 9 had no tile.
        listOf(7, 9).forEach { controller.tileDataByWidgetId[it] = TileHolder(tile) }

        // Runs one clean-up pass: host ids 7 and 9, minus the stored widget id 7, leaves 9 to be
        // cleared, so only 7 keeps its tile.
        runBlocking(Dispatchers.IO) { CollectJob(service, 1)(this) }
        assertEquals(setOf(7), controller.tileDataByWidgetId.keys)
        manager.terminate()
    }

    /** The lock editor as the plug-in's host: its activity, and the panels the plug-in hands it. */
    private class Editor(val activity: Activity) : JClientRequester {
        val panels = mutableListOf<View>()
        /**
         * Has to match the version the tests pass to setCallerVersionAndCheckAllowed.
         */
        override fun getVersion() = 900000L
        override fun enableAndMode(enabled: Boolean) {}
        override fun hidePanel() {}
        /**
         * The uri handed back to the next sticker pick; null yields an intent with no data.
         */
        var pickedSticker: Uri? = null
        /** The image the gallery hands back to the next pick. */
        var galleryPick: Uri? = null
        /**
         * Only the sticker and gallery actions call back; any other launch is dropped and its
         * callback never runs.
         */
        override fun launchActivity(intent: Intent, callback: JClientRequester.ActivityResultCallback?) {
            when (intent.action) {
                // The theme designer app's sticker picker answers with the picked sticker's uri.
                "com.samsung.android.themedesigner.choose_sticker" -> callback!!.onResult(Activity.RESULT_OK, Intent().setData(pickedSticker))
                Intent.ACTION_PICK -> callback?.onResult(Activity.RESULT_OK, Intent().setData(galleryPick))
            }
        }
        override fun requestItemFocus(id: ItemID) {}
        /**
         * Never calls back, so no colour is ever picked through the editor.
         */
        override fun showColorPicker(recentColors: List<*>, callback: JClientRequester.ColorPickerCallback?) {}
        /**
         * Both showPanel overloads record only the main panel view; sub-panels, footers and sizes
         * are ignored.
         */
        override fun showPanel(panelView: View, subPanelView: View?, footerView: View?, initialHeight: Int?, maxHeight: Int?, isExpandable: Boolean, state: JClientRequester.PanelState?) { panels.add(panelView) }
        override fun showPanel(panelView: View, allowNestedScroll: Boolean, subPanelView: View?, footerView: View?, initialHeight: Int?, maxHeight: Int?, isExpandable: Boolean, state: JClientRequester.PanelState?) { panels.add(panelView) }
        /**
         * Only the ACTIVITY key is answered; a block asked for any other key is never run.
         */
        @Suppress("UNCHECKED_CAST")
        override fun withInstance(key: String, block: Consumer<*>) { if (key == "ACTIVITY") (block as Consumer<Any>).accept(activity) }
    }

    /**
     * Idles one second of looper time, running the posts and delayed work that fall due within it.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The system UI has the lock screen plug-in connected and has reported it available. */
    private fun systemUiAvailable() {
        Settings.System.putInt(app.contentResolver, "plugin_briralia_connected", 1)
        // The provider call runs through offMain so any work it posts to the main looper can
        // complete while the test waits.
        offMain { store("simple_post", "is_available", Bundle().apply { putString("simple_value", "true|None") }) }
    }

    /** The editor loads the plug-in, connects it with its activity and shows the lock screen page. */
    private fun editing(manager: PluginManager): Pair<JLockScreenContentPlugin, Editor> {
        // The calls that follow run in a fixed order: requester, connect, resume, then display,
        // root size and profile, then the editor state that enables the floating menu.
        val plugin = offMain { manager.get(PluginManager.LOCK_STAR_PACKAGE) }!!
        plugin.setCallerVersionAndCheckAllowed(900000L)
        val editor = Editor(Robolectric.buildActivity(Activity::class.java).setup().get())
        plugin.setRequester(editor)
        plugin.onConnected()
        plugin.onResume()
        plugin.configuration.setDisplay(DisplayImpl(Display.Type.SingleDisplay, Display.Orientation.Portrait, Display.AOD.LockScreenOnly))
        plugin.configuration.setRootSize(1080f, 2340f)
        plugin.configuration.setProfile("default")
        // Marks the lock screen page as being edited and the floating menu as available; the menu
        // button and entries the tests look up depend on them.
        plugin.editorState.setLockScreenState(true)
        plugin.editorState.setFloatingMenuAvailable(true)
        // Lets the plug-in build its floating menu in the activity before the tests look for it.
        settle()
        return plugin to editor
    }

    /**
     * single fails if the window holds no FloatingMenuView or more than one.
     */
    private fun Editor.menuPanel() = views(activity.window.decorView).filterIsInstance<FloatingMenuView>().single()

    /**
     * Finds the one view whose tag is an instance of the given type; entries are found by their
     * tag objects, not by ids.
     */
    private fun Editor.entry(type: Class<*>) = views(activity.window.decorView).single { type.isInstance(it.tag) }

    /**
     * The index feeds both the id and the text, while the z-order is set on its own, so a test can
     * give items any order.
     */
    private fun textItem(index: Long, zOrder: Long) = TextViewItemImpl(ItemID("textview", DisplayImpl(Display.Type.SingleDisplay, Display.Orientation.Portrait, Display.AOD.LockScreenOnly), "default", index),
        DirectionDimensionImpl(400f, Dimension.Type.PX, true), DirectionDimensionImpl(100f, Dimension.Type.PX, false), DirectionDimensionImpl(40f, Dimension.Type.PX, true),
        DirectionDimensionImpl(600f, Dimension.Type.PX, false), 1f, 1f, 0f, 1f, true, "Text $index", 24f, null, TextAlignment.Center, zOrder, GradientColor())

    @Test
    fun theFloatingButtonsTapShowsTheMenuPanelAndASecondHidesIt() {
        systemUiAvailable()
        val manager = PluginManager(app, setOf(""))
        val (_, editor) = editing(manager)
        val button = editor.activity.window.decorView.findViewById<View>(R.id.floating_menu_list_button)
        // The menu panel starts hidden, so the first tap has to be what opens it.
        assertEquals(View.GONE, editor.menuPanel().visibility)
        button.performClick()
        settle()
        assertEquals(View.VISIBLE, editor.menuPanel().visibility)
        button.performClick()
        settle()
        assertEquals(View.GONE, editor.menuPanel().visibility)
        // The panel's collapse button hides it too, and the next tap opens it again.
        button.performClick()
        settle()
        editor.menuPanel().findViewById<View>(R.id.floating_menu_list_collapse_button).performClick()
        settle()
        assertEquals(View.GONE, editor.menuPanel().visibility)
        button.performClick()
        settle()
        assertEquals(View.VISIBLE, editor.menuPanel().visibility)
        manager.terminate()
    }

    @Test
    fun eachMenuRowOpensItsPanelOnTheEditor() {
        systemUiAvailable()
        val manager = PluginManager(app, setOf(""))
        val (_, editor) = editing(manager)
        editor.activity.window.decorView.findViewById<View>(R.id.floating_menu_list_button).performClick()
        settle()
        // The menu rows are the views held in the adapter's data list, read through the panel's
        // binding.
        val rows = (DataBindingUtil.getBinding<FloatingMenuListBinding>(editor.menuPanel())!!.recyclerView.adapter as ContentViewAdapter).data
        // Taps every row in turn and settles after each one, so each row's panel is recorded
        // before the next tap.
        rows.forEach { DataBindingUtil.getBinding<FloatingMenuListNormalPanelBinding>(it)!!.container.performClick(); settle() }
        // Favourite apps, help text and lock icon: the attribute panel of their item; screen timeout; AOD brightness.
        val panels = listOf(CommonAttributesContainerBinding::class.java, CommonAttributesContainerBinding::class.java, CommonAttributesContainerBinding::class.java,
            LockTimeoutPanelBinding::class.java, BrightnessPanelBinding::class.java)
        // zip stops at the shorter list, so panels past the fifth go unchecked, while fewer than
        // five panels give a shorter list than expected and fail.
        assertEquals(panels.map { true }, panels.zip(editor.panels).map { (type, view) -> type.isInstance(DataBindingUtil.findBinding(view)) })
        // A row's tap collapses the menu and the button makes way for the panel.
        assertEquals(View.GONE, editor.menuPanel().visibility)
        manager.terminate()
    }

    @Test
    fun theWidgetsEntryOpensTheWidgetListWhoseTappedWidgetIsCached() {
        systemUiAvailable()
        val manager = PluginManager(app, setOf(""))
        val service = offMain { manager.get(PluginManager.LOCK_STAR_PACKAGE) } as BaseLockScreenService
        val pkg = app.packageName
        // A provider info for a widget class inside the app's own package, with the package set on
        // both its activity info and its application info.
        val info = AppWidgetProviderInfo().apply {
            provider = ComponentName(pkg, "$pkg.Widget")
            providerInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Widget"; applicationInfo = ApplicationInfo().apply { packageName = pkg } }
        }
        shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true)
        // Binding is allowed and the provider installed, so the widget manager lists it when the
        // tapped widget is bound.
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(info)
        // The user's two widgets of one app, once the service's set-up has loaded the tile list.
        val tiles = service.setUp.tileRepository.get()
        for (i in 0 until 100) if (tiles.listeningState.value != true) Thread.sleep(50)
        // Loads two tiles for key 0, with widget ids 1 and 2, from the same provider, so the list
        // has one parent row with two child rows.
        tiles.tileFacade.tilesDataController.loadTiles(0, listOf(1, 2).map {
            ScreenItemInfo("$pkg/$pkg.Widget", "App", "Widget $it", ColorDrawable(0), 0, android.R.layout.simple_list_item_1, 0, 0, 3, info, it, 0, 0, 0, 0, 0, true, false) })
        val (plugin, editor) = editing(manager)
        editor.entry(AddWidgetItemPanel::class.java).performClick()
        settle()
        // The widgets entry has to show exactly one panel, whose binding holds the list.
        val list = DataBindingUtil.getBinding<RecyclerBinding>(editor.panels.single())!!.recyclerView
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(editor.panels.single())
        // The panel is attached to a fresh activity so the list lays out its rows; position 0 is
        // the parent row, and after its tap position 2 has to be a child row, or the cast fails.
        settle()
        ((list.findViewHolderForAdapterPosition(0) as BindingViewHolder).binding as WidgetPanelParentItemBinding).container.performClick()
        settle()
        (list.findViewHolderForAdapterPosition(2) as ChildItemViewHolder).binding.container.performClick()
        settle()
        // The tapped widget is a widget item of the edited screen (one index past the stored widgets; a widget shows on any AOD state).
        val display = DisplayImpl(Display.Type.SingleDisplay, Display.Orientation.Portrait, Display.AOD.Any)
        // Searches indexes 0 to 9 because the new widget's index depends on the widgets already
        // stored; the first flow found has to hold a cached widget item.
        assertTrue((0L..9L).firstNotNullOfOrNull { plugin.cacheManager.getItemJTrimFlow(ItemID("widget", display, "default", it))?.value } is CachedWidget)
        manager.terminate()
    }

    @Test
    fun theZOrderEntryShowsWithZOrderedItemsAndItsPanelReordersThem() {
        systemUiAvailable()
        val manager = PluginManager(app, setOf(""))
        val (plugin, editor) = editing(manager)
        // Three text items whose z-order equals their index, 0 to 2.
        val items = (0L..2L).map { textItem(it, it) }
        plugin.cacheManager.makeItemTrimFlows(items, true)
        settle()
        // The z-order entry is visible only once the screen holds items with z-orders.
        val entry = editor.entry(ZOrderMenuItem::class.java)
        assertEquals(View.VISIBLE, entry.visibility)
        entry.performClick()
        settle()
        // The z-order panel's list is the one RecyclerView driven by a ListAdapter.
        val list = views(editor.activity.window.decorView).filterIsInstance<RecyclerView>().single { it.adapter is ListAdapter }
        assertEquals(3, list.adapter!!.itemCount)
        // The bottom item is dragged to the top: it takes the top z-order, the others move down.
        val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(list.getItemDecorationAt(0)) as ZOrderTouchCallback
        // Moving position 0 to 2 gives item 0 z-order 2, while items 1 and 2 drop from 1 and 2 to
        // 0 and 1.
        drag.move(0, 2)
        assertEquals(listOf(2L, 0L, 1L), items.map { (plugin.cacheManager.getItemJTrimFlow(it.id)!!.value as TextViewItemImpl).zOrder })
        // Done takes the panel off the window and brings the menu panel back.
        (list.parent as View).findViewById<View>(R.id.z_order_done).performClick()
        settle()
        // Once Done is tapped, the panel's outer view has no parent, which shows it was taken off
        // the window.
        assertEquals(null, (list.parent.parent as View).parent)
        assertEquals(View.VISIBLE, editor.menuPanel().visibility)
        manager.terminate()
    }

    @Test
    fun theUnlockAnimationEntryWithTheScreenTransitionEffectOffSaysSo() {
        systemUiAvailable()
        val manager = PluginManager(app, setOf(""))
        val (_, editor) = editing(manager)
        editor.entry(UnlockAnimationButtonViewModel::class.java).performClick()
        settle()
        // With the transition effect off, the entry only shows this toast.
        assertEquals(app.getString(R.string.screen_transition_effect_disabled), ShadowToast.getTextOfLatestToast())
        // No activity is started, so the tap opened nothing beyond the toast.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        manager.terminate()
    }

    @Test
    fun aLockIconPickedFromTheGalleryShowsOnTheItemAndIsTheOneFileInItsFolder() {
        systemUiAvailable()
        // The keyguard reports a secure device for the rest of this test.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        // A 20 by 20 PNG in memory; both picks below serve these same bytes.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Two gallery URIs, each registered with the resolver so opening it yields the PNG.
        val picks = (1..2).map { Uri.parse("content://media/external/images/media/$it").also { uri -> shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { png.inputStream() } } }
        val manager = PluginManager(app, setOf(""))
        val (plugin, editor) = editing(manager)
        val px = { value: Float, horizontal: Boolean -> DirectionDimensionImpl(value, Dimension.Type.PX, horizontal) }
        // The lock icon uses Any display type and orientation, unlike the other items here.
        val id = ItemID("lockIcon", DisplayImpl(Display.Type.Any, Display.Orientation.Any, Display.AOD.LockScreenOnly), "default", 0L)
        plugin.cacheManager.makeItemTrimFlows(listOf(LockIconItemImpl(id, px(160f, true), px(160f, false), px(460f, true), px(300f, false), true, GradientColor(), null, null)), false)
        val flow = plugin.cacheManager.getItemJTrimFlow(id)!!
        // The folder in the app's files dir that holds the imported lock icon image.
        val folder = File(app.filesDir, "briralia/lock_icon_image_LOCK")
        // Picked twice through the menu's "Lock icon" row: the gallery card's lock image (the sixth card).
        picks.forEach { pick ->
            editor.galleryPick = pick
            editor.activity.window.decorView.findViewById<View>(R.id.floating_menu_list_button).performClick()
            settle()
            val rows = (DataBindingUtil.getBinding<FloatingMenuListBinding>(editor.menuPanel())!!.recyclerView.adapter as ContentViewAdapter).data
            rows.map { DataBindingUtil.getBinding<FloatingMenuListNormalPanelBinding>(it)!! }.single { it.labelView.text == app.getString(R.string.dialog_menu_lock_icon) }.container.performClick()
            settle()
            // The last recorded panel is the lock icon panel, put in the activity so its grid lays
            // out.
            editor.activity.setContentView(editor.panels.last())
            settle()
            // The grid is the RecyclerView driven by a LockIconAttributeAdapter; position 5 is
            // tapped, then the test waits up to ten seconds for the item's file name to equal the
            // picked uri.
            val grid = views(editor.panels.last()).filterIsInstance<RecyclerView>().single { it.adapter is LockIconAttributeAdapter }
            DataBindingUtil.getBinding<LockIconRecyclerViewHolderItemBinding>(grid.findViewHolderForAdapterPosition(5)!!.itemView)!!.icon.performClick()
            // The import and the item's update run off the main thread; the item names the file last.
            offMain { withTimeout(10_000) { while ((flow.value as LockIconItem).lockIconUri?.let { UriFileRepositoryImpl.getFileName(it) } != pick.toString()) delay(10) } }
        }
        // The folder keeps the last pick alone; the item shows it untinted.
        assertEquals(listOf(Uri.encode(picks[1].toString())), folder.list()!!.toList())
        // Made after both picks, so the view shows the second image.
        val content = plugin.contentViewFactory.createItemContent(flow)!!
        editor.activity.setContentView(content)
        settle()
        val image = views(content).filterIsInstance<ImageView>().single()
        // A bitmap drawable with no tint list shows the imported image in its own colours.
        assertTrue(image.drawable is BitmapDrawable)
        assertEquals(null, image.imageTintList)
        manager.terminate()
    }

    /** FileProvider keeps each authority's roots in a static cache, which outlives a test's files dir. */
    @Before
    fun freshFileProviderRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

    /** The theme designer app at the version that picks stickers, serving each sticker it offers an image. */
    private fun themeDesigner(vararg stickers: Int): List<Uri> {
        // Installs the sticker app's package at the version code the sticker action checks for.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.samsung.android.themedesigner"; longVersionCode = 100912000L
            applicationInfo = ApplicationInfo().apply { packageName = "com.samsung.android.themedesigner" }
        })
        // Each colour becomes a 60 by 60 PNG filled with it, served at a sticker uri numbered from
        // 1 in argument order.
        return stickers.mapIndexed { index, color ->
            val png = ByteArrayOutputStream().also { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            Uri.parse("content://com.samsung.android.themedesigner.sticker/sticker/TypeB2/${index + 1}").also { shadowOf(app.contentResolver).registerInputStreamSupplier(it) { png.inputStream() } }
        }
    }

    /**
     * Returns null until the sticker item with that index has been made on the edited screen.
     */
    private fun sticker(plugin: JLockScreenContentPlugin, index: Long) =
        plugin.cacheManager.getItemJTrimFlow(ItemID("sticker", DisplayImpl(Display.Type.SingleDisplay, Display.Orientation.Portrait, Display.AOD.Any), "default", index))

    @Test
    fun theStickersEntryAddsTheThemeDesignersStickerStoredInTheAppsFiles() {
        systemUiAvailable()
        // One blue sticker, offered as the only pick.
        val pick = themeDesigner(Color.BLUE).single()
        val manager = PluginManager(app, setOf(""))
        val (plugin, editor) = editing(manager)
        editor.pickedSticker = pick
        editor.entry(StickerMenuItem::class.java).performClick()
        // The import and the new item run off the main thread.
        for (i in 0 until 100) if (sticker(plugin, 0) == null) { Thread.sleep(50); settle() }
        // The item's uri string is parsed to check where it points.
        val uri = Uri.parse((sticker(plugin, 0)!!.value as StickerItem).uri)
        // The item points at the app's own file provider, not at the sticker app's uri.
        assertEquals("com.samsung.systemui.briralia.provider.BriraLiaFileProvider", uri.authority)
        // The folder holds one file, whose name is the encoded source uri.
        assertEquals(listOf(Uri.encode(pick.toString())), File(app.filesDir, "briralia/sticker_image").list()!!.toList())
        // The picked image (PNG rounding may take a step off a channel).
        val stored = BitmapFactory.decodeStream(app.contentResolver.openInputStream(uri))
        // Width 60 with red and green at zero, and the blue check below allows a step lost to PNG
        // rounding.
        assertEquals(listOf(60, 0, 0), listOf(stored.width, Color.red(stored.getPixel(0, 0)), Color.green(stored.getPixel(0, 0))))
        assertTrue(Color.blue(stored.getPixel(0, 0)) > 250)
        manager.terminate()
    }

    @Test
    fun theStickerPanelsGridMarksTheItemsStickerAndATapOnAnotherChangesIt() {
        systemUiAvailable()
        // Two stickers, blue then green, added in turn as items 0 and 1.
        val picks = themeDesigner(Color.BLUE, Color.GREEN)
        val manager = PluginManager(app, setOf(""))
        val (plugin, editor) = editing(manager)
        picks.forEachIndexed { index, pick ->
            editor.pickedSticker = pick
            editor.entry(StickerMenuItem::class.java).performClick()
            // Each pick is waited for before the next, so sticker item n is made from pick n.
            for (i in 0 until 100) if (sticker(plugin, index.toLong()) == null) { Thread.sleep(50); settle() }
        }
        val item = sticker(plugin, 0)!!
        // The edit panel of the first sticker item, whose grid lists the added stickers.
        val panel = plugin.contentViewFactory.createItemEditPanel(item)!!
        editor.activity.setContentView(panel)
        settle()
        // One ImageView per grid cell, in the grid's child order.
        val cells = views(panel).filterIsInstance<RecyclerView>().single { it.adapter is StickerAttributeAdapter }.let { grid -> (0 until grid.childCount).map { views(grid.getChildAt(it)).filterIsInstance<ImageView>().single() } }
        // Only the first cell is marked, since item 0 shows the first sticker.
        assertEquals(listOf(true, false), cells.map { it.isSelected })
        cells[1].performClick()
        // The change happens off the main thread, so the test polls until the second cell is
        // marked.
        for (i in 0 until 100) if (!cells[1].isSelected) { Thread.sleep(50); settle() }
        // Item 0 now carries the same uri as item 1.
        assertEquals((sticker(plugin, 1)!!.value as StickerItem).uri, (item.value as StickerItem).uri)
        assertEquals(listOf(false, true), cells.map { it.isSelected })
        manager.terminate()
    }

    @Test
    fun withNoThemeDesignerTheStickersEntryShowsItsDialog() {
        systemUiAvailable()
        val manager = PluginManager(app, setOf(""))
        val (_, editor) = editing(manager)
        // With no sticker app installed, the entry shows a dialog instead of launching a pick.
        editor.entry(StickerMenuItem::class.java).performClick()
        settle()
        // The dialog's view tree must hold the message string among its texts.
        assertTrue(texts(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView).contains(app.getString(R.string.sticker_theme_park_dialog_message)))
        manager.terminate()
    }
}
