/*
 * start() takes the loaded plug-in through one editor session in host order, then passes it in
 * turn to floatingMenu, stickers and lockIcon. All three share its cache manager, its editor state
 * and one HostRequester, whose lastPanel, pickedSticker and galleryPick fields carry answers
 * between the runner and the plug-in. Almost every step goes through call(), which prints the
 * result or the error and returns null on failure, so later steps run on with nulls instead of
 * stopping. Main-looper work is advanced by idle() or, for suspending calls, by onMainLooper.
 * shot() lays a view out within 1080x2340 before saving it.
 */
package com.samsung.systemui.briralia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.StateIds
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.DirectionDimensionImpl
import com.samsung.android.sdk.aodservice.factory.DisplayImpl
import com.samsung.android.sdk.lockeditor.jplugin.JClientRequester
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenContentPlugin
import com.samsung.android.sdk.lockeditor.support.manager.PluginManager
import com.samsung.systemui.briralia.data.entity.item.CustomShortcutItemImpl
import com.samsung.systemui.briralia.data.entity.item.FingerPrintItemImpl
import com.samsung.systemui.briralia.data.entity.item.LockIconItemImpl
import com.samsung.systemui.briralia.data.entity.item.StickerItemImpl
import com.samsung.systemui.briralia.data.entity.item.TextViewItemImpl
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import com.samsung.android.sdk.aodservice.factory.dp
import com.samsung.systemui.briralia.domain.entity.TextAlignment
import com.samsung.systemui.briralia.domain.entity.item.GradientColor
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.time.Duration
import java.util.function.Consumer
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * The wallpaper app's lock editor as the host of the content plug-in, and no more: the SDK's own
 * PluginManager finds the service of this package that answers PLUGIN_ACTION, loads it and calls
 * onCreate; the runner then calls what the editor calls (version check, requester, connect,
 * resume, configuration, the content views of the stored items, editor state changes, an
 * attribute change, save), prints what comes back and saves PNG screenshots in target/. Under
 * Robolectric there is no separate plug-in apk and the framework classes are the sandbox's, so the
 * host's class filter takes every class from the host's own loader (the empty prefix): the
 * plug-in's classes and the views its layouts name come from the same loader as the host's. It
 * asserts nothing; run it with the README's command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class LockEditorPluginStart {

    /**
     * A path relative to the working directory; shot() creates the folder before each write.
     */
    private val shots = File("target")

    @Test
    fun start() {
        val app: Context = RuntimeEnvironment.getApplication()
        // The device as the editor finds it: the system UI has the lock screen plug-in connected
        // and has reported it available to the app's store.
        Settings.System.putInt(app.contentResolver, "plugin_briralia_connected", 1)
        // A fingerprint sensor, and the DeX defence option (the fingerprint item) turned on as the settings app writes it.
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true)
        Settings.Secure.putInt(app.contentResolver, "defence_samsung_dex_briralia", 1)
        // Lottie loads its files in line, so each content's screenshot shows its animation.
        com.airbnb.lottie.LottieTask.EXECUTOR = java.util.concurrent.Executor { it.run() }
        // The provider call runs on a worker thread while the main looper turns, so anything the
        // provider posts to the main thread runs while the call waits.
        onMainLooper {
            app.contentResolver.call(Uri.parse("content://com.samsung.systemui.briralia.data.provider.LockEditorDataProvider"),
                "simple_post", "is_available", Bundle().apply { putString("simple_value", "true|None") })
        }
        // The sticker app's image behind the sticker item's uri: a plain orange square.
        val sticker = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFFF9800.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Every open of this uri gets a new stream over the same bytes, so the sticker can be read
        // any number of times.
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://sticker/1")) { sticker.inputStream() }
        // setOf("") is a single empty prefix, and every class name starts with it.
        val manager = PluginManager(app, setOf(""))
        // get() suspends, hence onMainLooper; a failure inside it is printed and gives null, which
        // is handled just below.
        val plugin = onMainLooper { manager.get(PluginManager.LOCK_STAR_PACKAGE) }
        // PluginManager's own log lines account for a null plug-in; a logged throwable is appended
        // in parentheses.
        ShadowLog.getLogsForTag("LockPluginManager").forEach { println("PluginManager: " + it.msg + (it.throwable?.let { t -> " ($t)" } ?: "")) }
        if (plugin == null) {
            println("the lock editor could not load a content plug-in from " + PluginManager.LOCK_STAR_PACKAGE)
            return
        }
        println("loaded: " + plugin.javaClass.name + " version=" + plugin.version)
        // The same number HostRequester.getVersion reports back.
        call("setCallerVersionAndCheckAllowed(900000)") { plugin.setCallerVersionAndCheckAllowed(900000L) }
        // The editor's activity: the plug-in puts its floating button on it, the runner shows the
        // views it gets in it (data binding binds attached views only).
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = HostRequester(activity)
        call("setRequester") { plugin.setRequester(host) }
        call("onConnected") { plugin.onConnected() }
        call("onResume") { plugin.onResume() }
        // Runs 500 ms of main-looper time so that whatever onConnected and onResume posted has run
        // before the configuration is read.
        idle()

        val configuration = call("getConfiguration") { plugin.configuration }
        // The safe call skips the step when getConfiguration failed, and call() then prints null
        // as the result.
        call("configuration.setRootSize(1080, 2340)") { configuration?.setRootSize(1080f, 2340f) }
        call("configuration.setProfile(0)") { configuration?.setProfile("0") }
        val cache = call("getCacheManager") { plugin.cacheManager }
        val views = call("getContentViewFactory") { plugin.contentViewFactory }
        val editor = call("getEditorState") { plugin.editorState }
        idle()

        // The editor collects the editable ids (a StateIds of the display and profile); the flow fills while collected.
        val idFlow = call("cache.editableItemIdList") { cache?.editableItemIdListJFlow }
        idFlow?.collect { }
        idle()
        // The condition holds both for an empty StateIds and for a null or non-StateIds value, so
        // the items from items() are cached in either case.
        if ((idFlow?.value as? StateIds)?.isEmpty() != false) {
            val items = items()
            // Caches the four items from items(), all at index 0 on one portrait lock-screen
            // display.
            call("cache.makeItemTrimFlows(${items.map { it.id }})") { cache?.makeItemTrimFlows(items, true) }
        }
        idle()
        // A null or non-StateIds value gives an empty list, and both loops below then do nothing.
        val ids = (idFlow?.value as? StateIds)?.ids.orEmpty().also { println("editable ids: $it") }
        ids.forEachIndexed { index, id ->
            val flow = call("cache.getItemJTrimFlow($id)") { cache?.getItemJTrimFlow(id) } ?: return@forEachIndexed
            println("item: " + flow.value)
            val content = call("createItemContent($id)") { views?.createItemContent(flow) }
            content?.let {
                // The lock screen the editor shows the item on: a dark screen-sized root.
                val screen = android.widget.FrameLayout(activity).apply { setBackgroundColor(0xFF1B2541.toInt()); addView(it) }
                activity.setContentView(screen); idle(); shot(screen, "lock-editor-content-$index.png", fullScreen = true)
            }
        }

        call("editor.setLockScreenState(true) (the editor shows the lock screen)") { editor?.setLockScreenState(true) }
        call("editor.setFloatingMenuAvailable(true)") { editor?.setFloatingMenuAvailable(true) }
        // The whole decor is shot, since floatingMenu later finds the button there rather than in
        // the content view.
        idle(); shot(activity.window.decorView, "lock-editor-floating-button.png", fullScreen = true)
        ids.forEachIndexed { index, id ->
            call("editor.setDragItemID($id) (selecting it)") { editor?.setDragItemID(id, 540f, 1170f) }
            val flow = cache?.getItemJTrimFlow(id)
            if (flow != null) {
                val panel = call("createItemEditPanel($id)") { views?.createItemEditPanel(flow) }
                // The first panel keeps the plain name; the third id, for example, is saved as
                // lock-editor-attribute-panel-2.png.
                val name = if (index == 0) "lock-editor-attribute-panel.png" else "lock-editor-attribute-panel-$index.png"
                panel?.let { activity.setContentView(it); idle(); shot(it, name) }
                // Only the first item changes: update puts a copy with alpha 0.5 into its flow,
                // and the next line prints the flow's value.
                if (index == 0) call("attribute change: alpha 0.5") { flow.update { it.copyAs { alpha = 0.5f } } }
                if (index == 0) println("item after the change: " + flow.value)
            }
        }
        idle()
        // The order matters on this one activity. stickers taps Done on any z-order panel
        // floatingMenu left open, and lockIcon reopens the menu through the same button.
        floatingMenu(activity, host, plugin)
        stickers(activity, host, plugin)
        lockIcon(activity, host, plugin)
        // Saved after every walkthrough, so the save covers the items they cached.
        call("cache.save") { cache?.save() }
        idle()
        call("onPause") { plugin.onPause() }
        // dump writes to standard out through an auto-flushing writer, with no arguments.
        call("dump") { plugin.dump(PrintWriter(System.out, true), arrayOf()) }
        // Ends the plug-in through the manager; nothing is called on the plug-in after this.
        call("terminate (onDestroy)") { manager.terminate() }
    }

    /**
     * The floating menu as the editor's user meets it: the button's Menu tap (the open panel saved
     * as target/lock-editor-menu-panel.png), each row's tap and the panel it hands the editor
     * (target/lock-editor-menu-row-<n>.png), the Widgets entry's list and, with two more text items
     * cached, the z-order entry's panel (target/lock-editor-z-order-panel.png).
     */
    private fun floatingMenu(activity: Activity, host: HostRequester, plugin: JLockScreenContentPlugin) {
        // Fetched through call(), so a failure gives null and the cache steps below are skipped.
        val cache = call("getCacheManager") { plugin.cacheManager }
        // The decor survives every setContentView below, so searches on it still reach the
        // floating button and any panel on the window.
        val decor = activity.window.decorView as ViewGroup
        // The editor's screen behind the menu (light, as the menu's written layouts have no background).
        activity.setContentView(android.widget.FrameLayout(activity).apply { setBackgroundColor(0xFFDDE3EA.toInt()) })
        call("editor.setDragItemID(null) (the item let go)") { plugin.editorState.setDragItemID(null, 0f, 0f) }
        idle()
        // Without the button, the walkthrough prints why and returns, which also skips the menu
        // screenshots.
        val button = decor.findViewById<View>(R.id.floating_menu_list_button) ?: return println("floating menu: no button on the editor's window")
        call("floating button: tap Menu") { button.performClick() }
        idle()
        // This step is outside call(), and single() throws unless exactly one FloatingMenuView is
        // in the tree, which ends the test there.
        val panel = all(decor).filterIsInstance<com.samsung.systemui.briralia.presentation.view.floating.list.FloatingMenuView>().single()
        println("menu panel visible: " + (panel.visibility == View.VISIBLE))
        shot(decor, "lock-editor-menu-panel.png", fullScreen = true)
        // The rows are the adapter's data, each a view with its own binding; the !! fails if the
        // panel has no binding.
        val rows = (androidx.databinding.DataBindingUtil.getBinding<briralia.FloatingMenuListBinding>(panel)!!.recyclerView.adapter as briralia.ContentViewAdapter).data
        rows.forEachIndexed { index, row ->
            val binding = androidx.databinding.DataBindingUtil.getBinding<briralia.FloatingMenuListNormalPanelBinding>(row)!!
            // Cleared before each tap, so a row that opens no panel prints nothing instead of the
            // previous row's panel.
            host.lastPanel = null
            call("menu row \"${binding.labelView.text}\": tap") { binding.container.performClick() }
            idle()
            // findBinding searches the panel and its parents for a binding; its class name is
            // printed before editorPanel shoots the panel.
            host.lastPanel?.let { println("  opens " + androidx.databinding.DataBindingUtil.findBinding<androidx.databinding.ViewDataBinding>(it)?.javaClass?.simpleName); editorPanel(activity, it, "lock-editor-menu-row-$index.png") }
        }
        // The result call() prints is whether the panel is still visible after the second tap.
        call("floating button: tap Menu twice (open, close)") { button.performClick(); idle(); button.performClick(); idle(); panel.visibility == View.VISIBLE }
        // The button's entries are the views tagged with a live data holder; the tag's type tells
        // Widgets, z-order and Stickers apart, here and in stickers().
        val entries = all(decor).filter { it.tag is briralia.AbstractLiveDataHolder }
        println("button entries: " + entries.map { it.tag.javaClass.simpleName + (if (it.visibility == View.VISIBLE) " shown" else " hidden") })
        host.lastPanel = null
        // If no entry is tagged AddWidgetItemPanel, first() throws inside call(), lastPanel stays
        // null and nothing is shot.
        call("Widgets entry: tap") { entries.first { it.tag is briralia.AddWidgetItemPanel }.performClick() }
        idle()
        host.lastPanel?.let { println("  opens " + androidx.databinding.DataBindingUtil.findBinding<androidx.databinding.ViewDataBinding>(it)?.javaClass?.simpleName); editorPanel(activity, it, "lock-editor-widget-list.png") }
        activity.setContentView(android.widget.FrameLayout(activity).apply { setBackgroundColor(0xFFDDE3EA.toInt()) })
        // The same display as items(), so ItemIDs built from it match the seeded text item.
        val display = DisplayImpl(Display.Type.SingleDisplay, Display.Orientation.Portrait, Display.AOD.LockScreenOnly)
        call("configuration.setDisplay($display)") { plugin.configuration.setDisplay(display) }
        // Reads indices 0 to 9 and keeps only those present.
        val stored = (0L..9L).mapNotNull { cache?.getItemJTrimFlow(ItemID("textview", display, "", it))?.value }
        // Copies the seeded text item to indices 1 and 2 with text "Text 1" and "Text 2" and a
        // z-order equal to the index; index 2, for example, gets zOrder 2.
        val more = (1L..2L).map { (items().first() as TextViewItemImpl).copy(id = ItemID("textview", display, "", it), text = "Text $it", zOrder = it) }
        // The list passed holds the stored index-0 item plus the two copies, three text items in
        // all.
        call("cache.makeItemTrimFlows(+2 text items)") { cache?.makeItemTrimFlows(stored.filter { it.id.index == 0L } + more, true) }
        idle()
        // Taken from the entries collected before the cache change; its visibility is read now,
        // after the change.
        val zOrder = entries.first { it.tag is briralia.ZOrderMenuItem }
        println("z-order entry shown: " + (zOrder.visibility == View.VISIBLE))
        call("z-order entry: tap") { zOrder.performClick() }
        idle()
        // The z-order panel is the RecyclerView whose adapter is a ListAdapter. With none, no
        // screenshot is saved and the !! below throws inside call().
        val list = all(decor).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().firstOrNull { it.adapter is briralia.ListAdapter }
        list?.let { shot(decor, "lock-editor-z-order-panel.png", fullScreen = true) }
        call("z-order panel: drag the bottom row to the top") {
            // Expects the touch helper as decoration 0 and reads its mCallback field by
            // reflection, so move(0, 2) is called directly and no touch events are sent.
            val helper = list!!.getItemDecorationAt(0) as androidx.recyclerview.widget.ItemTouchHelper
            (androidx.recyclerview.widget.ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as briralia.ZOrderTouchCallback).move(0, 2)
        }
        // Prints text=zOrder for indices 0 to 2, with null for an index that is missing.
        println("z-orders now: " + (0L..2L).map { cache?.getItemJTrimFlow(ItemID("textview", display, "", it))?.value?.let { v -> (v as TextViewItemImpl).text + "=" + v.zOrder } })
    }

    /**
     * The lock icon picked from the gallery: on a secured device the lock icon item is cached, the
     * menu's "Lock icon" row opens its panel (target/lock-editor-lock-icon-panel.png), the gallery
     * entry's (the sixth card's) lock image is tapped and the runner's gallery answers an image it
     * serves; picked twice (a pink circle, then a yellow square), the lock icon folder is listed after
     * each pick and the item's content view is saved (target/lock-editor-lock-icon.png).
     */
    private fun lockIcon(activity: Activity, host: HostRequester, plugin: JLockScreenContentPlugin) {
        val app = activity.application
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setIsDeviceSecure(true)
        // Two images, served at media uris numbered from 1. The first is a circle of radius 90
        // centred in 200x200, the second fills the square. The list keeps the uris in pick order.
        val images = listOf(0xFFE91E63.toInt() to true, 0xFFFFEB3B.toInt() to false).mapIndexed { index, (color, circle) ->
            val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
            if (circle) Canvas(bitmap).drawCircle(100f, 100f, 90f, android.graphics.Paint().apply { this.color = color; isAntiAlias = true }) else bitmap.eraseColor(color)
            val png = java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            Uri.parse("content://media/external/images/media/${index + 1}").also { shadowOf(app.contentResolver).registerInputStreamSupplier(it) { png.inputStream() } }
        }
        val px = { value: Float, horizontal: Boolean -> DirectionDimensionImpl(value, Dimension.Type.PX, horizontal) }
        // The lock icon's id is on any display type and orientation (ItemDisplayAdjuster).
        val id = ItemID("lockIcon", DisplayImpl(Display.Type.Any, Display.Orientation.Any, Display.AOD.LockScreenOnly), "", 0L)
        // Caches the single lock icon item, passing false as the second argument where the seeded
        // items passed true.
        call("cache.makeItemTrimFlows(+lockIcon)") { plugin.cacheManager.makeItemTrimFlows(listOf(LockIconItemImpl(id, px(160f, true), px(160f, false), px(460f, true), px(300f, false), true, GradientColor(-1, -1), null, null)), false) }
        idle()
        val flow = plugin.cacheManager.getItemJTrimFlow(id)
        println("lock icon item: " + flow?.value)
        val decor = activity.window.decorView as ViewGroup
        // File.list() gives null while the folder does not exist, and that null is printed as is.
        val folder = File(app.filesDir, "briralia/lock_icon_image_LOCK")
        images.forEach { image ->
            host.lastPanel = null
            // Opens the menu through the button each round; if the button is missing, the tap is
            // skipped without a message.
            decor.findViewById<View>(R.id.floating_menu_list_button)?.performClick()
            idle()
            val rows = (androidx.databinding.DataBindingUtil.getBinding<briralia.FloatingMenuListBinding>(all(decor).filterIsInstance<com.samsung.systemui.briralia.presentation.view.floating.list.FloatingMenuView>().single())!!.recyclerView.adapter as briralia.ContentViewAdapter).data
            // The row is matched by its label text, outside call(), so first() throws and ends the
            // test if no row carries that label.
            val row = rows.map { androidx.databinding.DataBindingUtil.getBinding<briralia.FloatingMenuListNormalPanelBinding>(it)!! }.first { it.labelView.text == "Lock icon" }
            call("menu row \"Lock icon\": tap") { row.container.performClick() }
            idle()
            // Each missing step prints and returns, skipping the later picks and the final content
            // screenshot.
            val panel = host.lastPanel ?: return println("  no panel")
            editorPanel(activity, panel, "lock-editor-lock-icon-panel.png")
            val grid = all(panel).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().firstOrNull { it.adapter is briralia.LockIconAttributeAdapter } ?: return println("  no lock icon list")
            // Adapter position 5 is the sixth card; findViewHolderForAdapterPosition gives null if
            // that card is not laid out.
            val card = grid.findViewHolderForAdapterPosition(5)?.itemView ?: return println("  no gallery card")
            // Set before the tap, because HostRequester answers the ACTION_PICK launch with this
            // uri.
            host.galleryPick = image
            // The log count before the tap, so only lines written by this pick are printed.
            val before = ShadowLog.getLogs().size
            call("lock icon panel: tap the gallery card's lock image (the gallery answers $image)") { androidx.databinding.DataBindingUtil.getBinding<briralia.LockIconRecyclerViewHolderItemBinding>(card)!!.icon.performClick() }
            // A 500 ms suspending delay on a worker thread while the main looper turns, so work
            // started by the pick can run and post back.
            onMainLooper { kotlinx.coroutines.delay(500) }
            idle()
            ShadowLog.getLogs().drop(before).filter { "UriFileRepositoryImpl" in it.tag }.forEach { println("  UriFileRepositoryImpl: " + it.msg) }
            println("lock icon item: " + flow?.value)
            // Shoots the sheet editorPanel built around the panel, under the same name, so each
            // pick overwrites the earlier file.
            shot(panel.parent as View, "lock-editor-lock-icon-panel.png")
            // Asks the data provider for the folder's file names, printed beside the direct
            // listing below.
            call("read_briralia_files(lock_icon_image_LOCK)") { app.contentResolver.call(Uri.parse("content://com.samsung.systemui.briralia.provider.LockScreenDataContent"), "read_briralia_files", null,
                Bundle().apply { putString("briralia_folder_name", "lock_icon_image_LOCK") })?.getStringArray("briralia_files")?.toList() }
            println("files/briralia/lock_icon_image_LOCK: " + folder.list()?.toList())
        }
        // A null flow or a failed call ends the walkthrough without the content screenshot.
        val content = call("createItemContent(lockIcon)") { flow?.let { plugin.contentViewFactory.createItemContent(it) } } ?: return
        val screen = android.widget.FrameLayout(activity).apply { setBackgroundColor(0xFF1B2541.toInt()); addView(content) }
        activity.setContentView(screen); idle()
        // Prints each ImageView's drawable and tint, so the result of the pick shows in the output
        // as well as in the PNG.
        all(content).filterIsInstance<android.widget.ImageView>().forEach { println("lock icon content: image " + it.drawable + ", tint " + it.imageTintList) }
        shot(screen, "lock-editor-lock-icon.png", fullScreen = true)
    }

    /**
     * The sticker jobs with the theme designer app installed, which answers its sticker picker with
     * the uri of an image it serves: the Stickers entry three times, the last with the first sticker
     * again (each adds a sticker item showing its image, target/lock-editor-sticker-item.png), the
     * first new item's sticker panel with its grid (target/lock-editor-sticker-panel.png), a tap on
     * the other sticker, "Change sticker"; then, with the theme designer gone, the Stickers entry's
     * own dialog and its OK.
     */
    private fun stickers(activity: Activity, host: HostRequester, plugin: JLockScreenContentPlugin) {
        val app: Context = RuntimeEnvironment.getApplication()
        val decor = activity.window.decorView as ViewGroup
        // If a Done button is still in the window, it is tapped to close the panel floatingMenu
        // left open.
        decor.findViewById<View>(R.id.z_order_done)?.let { done -> call("z-order panel: tap Done") { done.performClick() }; idle() }
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.samsung.android.themedesigner"; longVersionCode = 100912000L
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.samsung.android.themedesigner" }
        })
        println("installed: com.samsung.android.themedesigner version 100912000")
        // The theme designer's stickers: a blue, a green and a purple square.
        val picks = listOf(0xFF2962FF, 0xFF00C853, 0xFFAA00FF).mapIndexed { index, color ->
            val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(color.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            // One uri per sticker, numbered from 1, each opening its own PNG; picks keeps them in
            // colour order.
            Uri.parse("content://com.samsung.android.themedesigner.sticker/sticker/TypeB2/${index + 1}").also { uri -> shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { png.inputStream() } }
        }
        val cache = plugin.cacheManager
        val display = DisplayImpl(Display.Type.SingleDisplay, Display.Orientation.Portrait, Display.AOD.Any)
        // Re-read on every call: the sticker flows at indices 0 to 9 on a portrait display whose
        // AOD is Any, so comparing counts before and after a tap shows whether an item was added.
        val stickerFlows = { (0L..9L).mapNotNull { cache.getItemJTrimFlow(ItemID("sticker", display, "", it)) } }
        // Sorted file names, or an empty list while the folder does not exist.
        val files = { File(app.filesDir, "briralia/sticker_image").list()?.sorted().orEmpty() }
        // Searched again on every use rather than kept.
        val entry = { all(decor).first { it.tag is briralia.StickerMenuItem } }
        println("Stickers entry shown: " + (entry().visibility == View.VISIBLE))
        // The third pick is the first sticker again: its file is already in the folder.
        listOf(picks[0], picks[1], picks[0]).forEach { pick ->
            host.pickedSticker = pick
            val before = stickerFlows().size
            call("Stickers entry: tap (the theme designer picks $pick)") { entry().performClick() }
            // Waits up to 40 rounds of sleep and idle; once the count changes the loop still runs
            // to 40 but no longer waits.
            for (i in 0 until 40) if (stickerFlows().size == before) { Thread.sleep(50); idle() }
        }
        stickerFlows().forEach { println("sticker item: " + it.value) }
        println("files/briralia/sticker_image: " + files())
        // The first sticker flow by index. With none, the walkthrough prints and returns.
        val added = stickerFlows().firstOrNull() ?: return println("Stickers entry: no sticker item added")
        call("createItemContent(${added.value.id})") { plugin.contentViewFactory.createItemContent(added) }?.let {
            val screen = android.widget.FrameLayout(activity).apply { setBackgroundColor(0xFF1B2541.toInt()); addView(it) }
            activity.setContentView(screen); idle(); shot(screen, "lock-editor-sticker-item.png", fullScreen = true)
        }
        call("editor.setDragItemID(${added.value.id}) (selecting it)") { plugin.editorState.setDragItemID(added.value.id, 540f, 1170f) }
        val panel = call("createItemEditPanel(${added.value.id})") { plugin.contentViewFactory.createItemEditPanel(added) } ?: return
        // The editor's panel sheet is the screen's width.
        val sheet = android.widget.FrameLayout(activity).apply { setBackgroundColor(0xFFF2F2F2.toInt()); addView(panel, 1080, ViewGroup.LayoutParams.WRAP_CONTENT) }
        activity.setContentView(sheet)
        idle()
        // Outside call(): first() throws, ending the test, if the panel has no sticker grid.
        val grid = all(panel).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { it.adapter is briralia.StickerAttributeAdapter }
        // One ImageView per laid-out grid child, the first found depth first.
        val cells = { (0 until grid.childCount).map { all(grid.getChildAt(it)).filterIsInstance<android.widget.ImageView>().first() } }
        // Prints the adapter's count, the positions of selected cells and the item's current uri,
        // all read again on each call.
        val gridState = { println("sticker grid: " + (grid.adapter as briralia.StickerAttributeAdapter).itemCount + " stickers, selected " + cells().indices.filter { cells()[it].isSelected } + ", item uri " + added.value.let { (it as StickerItemImpl).uri }) }
        gridState()
        shot(sheet, "lock-editor-sticker-panel.png")
        // The item changes off the main thread.
        cells().firstOrNull { !it.isSelected }?.let { other -> call("sticker grid: tap the other sticker") { other.performClick() }; for (i in 0 until 40) if (!other.isSelected) { Thread.sleep(50); idle() }; gridState() }
        host.pickedSticker = picks[2]
        // The tap goes to the parent of the TextView showing the sticker_change string.
        call("\"Change sticker\": tap (the theme designer picks ${picks[2]})") { (all(panel).first { (it as? android.widget.TextView)?.text == app.getString(R.string.sticker_change) }.parent as View).performClick() }
        // Waits until the item's uri ends in 3, as the third pick's uri does, for up to 40 rounds
        // of 50 ms.
        for (i in 0 until 40) if ((added.value as StickerItemImpl).uri.endsWith("3")) break else { Thread.sleep(50); idle() }
        gridState()
        println("files/briralia/sticker_image: " + files())
        shadowOf(app.packageManager).deletePackage("com.samsung.android.themedesigner")
        println("uninstalled: com.samsung.android.themedesigner")
        // A bare content view, so nothing from the earlier panels remains behind the dialog.
        activity.setContentView(android.widget.FrameLayout(activity))
        call("Stickers entry: tap (no theme designer)") { entry().performClick() }
        idle()
        // The last alert dialog created in the test, or null if there is none.
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        // Prints the non-empty text of every TextView in the dialog's window.
        println("dialog: " + dialog?.let { d -> all(d.window!!.decorView).mapNotNull { (it as? android.widget.TextView)?.text?.toString()?.takeIf(String::isNotEmpty) } })
        // After OK, prints the next activity started through the application, which also takes it
        // off Robolectric's queue.
        dialog?.getButton(android.content.DialogInterface.BUTTON_POSITIVE)?.let { ok -> call("dialog: tap OK") { ok.performClick() }; idle(); println("started: " + shadowOf(activity.application).nextStartedActivity) }
    }

    /** The editor shows the panel the plug-in hands it on a light sheet (data binding binds attached views). */
    private fun editorPanel(activity: Activity, panel: View, name: String) {
        val sheet = android.widget.FrameLayout(activity).apply { setBackgroundColor(0xFFF2F2F2.toInt()); addView(panel) }
        activity.setContentView(sheet)
        idle()
        // Shoots the sheet at its wrapped size, within 1080x2340.
        shot(sheet, name)
    }

    /**
     * Lists the view and all its descendants depth first, each parent before its children; a group
     * with two leaf children gives three views.
     */
    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** A text item (its colour the fifth swatch), a sticker, the custom shortcuts and the fingerprint. */
    private fun items(): List<LockScreenItem> {
        val px = { value: Float, horizontal: Boolean -> DirectionDimensionImpl(value, Dimension.Type.PX, horizontal) }
        val display = DisplayImpl(Display.Type.SingleDisplay, Display.Orientation.Portrait, Display.AOD.LockScreenOnly)
        // All four items share index 0 on the same portrait lock-screen display, so their ids
        // differ only by type name.
        val id = { type: String -> ItemID(type, display, "", 0L) }
        return listOf(TextViewItemImpl(id("textview"), px(400f, true), px(100f, false), px(40f, true), px(600f, false),
            1f, 1f, 0f, 1f, true, "Hello", 24f, null, TextAlignment.Center, 0L, GradientColor(-6956693, -6956693)),
            StickerItemImpl(id("sticker"), px(300f, true), px(300f, false), px(390f, true), px(900f, false), 1f, 1f, 0f, 1f, true, "content://sticker/1", 1L, ""),
            CustomShortcutItemImpl(id("customShortcut"), px(1000f, true), px(200f, false), px(40f, true), px(2000f, false), true, 24.dp,
                CustomShortcutItem.Position.LeftHorizontal, listOf("com.example/.Main")),
            FingerPrintItemImpl(id("fingerPrint"), px(200f, true), px(200f, false), px(440f, true), px(1700f, false), true, 200, GradientColor(), "fingerprint_ic_default.json"))
    }

    /** Runs the suspending call off the main thread while the main looper runs what it posts. */
    private fun <T> onMainLooper(block: suspend () -> T): T? {
        // Written by the worker thread and read only once done is true.
        var result: T? = null
        var done = false
        val thread = Thread {
            try {
                result = runBlocking { block() }
            } catch (e: Throwable) {
                // A failure is printed and the result stays null.
                println("failed: $e")
            } finally {
                // Set in finally, so the wait below ends on failure too.
                done = true
            }
        }
        thread.start()
        while (!done) {
            // Advances the main looper 10 ms and runs whatever is due. Without this, a block
            // waiting on work posted to the main thread would never finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        return result
    }

    private fun idle() {
        // Advances the main looper's clock 500 ms and runs every task due by then, delayed posts
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Prints "what -> result" or "what threw error". Any Throwable, errors included, becomes null
     * so the run goes on.
     */
    private fun <T> call(what: String, block: () -> T): T? = try {
        block().also { println("$what -> $it") }
    } catch (e: Throwable) {
        println("$what threw $e")
        null
    }

    private fun shot(view: View, name: String, fullScreen: Boolean = false) {
        // With fullScreen the view is measured at exactly 1080x2340; otherwise it wraps within
        // that bound.
        val mode = if (fullScreen) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, mode), View.MeasureSpec.makeMeasureSpec(2340, mode))
        // At least 1 px per side, since createBitmap rejects a 0 width or height.
        val w = view.measuredWidth.coerceAtLeast(1)
        val h = view.measuredHeight.coerceAtLeast(1)
        view.layout(0, 0, w, h)
        printViews(view, "  ")
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        shots.mkdirs()
        FileOutputStream(File(shots, name)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/$name (${w}x$h)")
    }

    /**
     * One line per view with its text, size and hidden or selected marks, indented two more spaces
     * per level.
     */
    private fun printViews(view: View, indent: String) {
        val text = (view as? android.widget.TextView)?.text?.let { " \"$it\"" } ?: ""
        val state = (if (view.visibility != View.VISIBLE) " hidden" else "") + (if (view.isSelected) " selected" else "")
        println(indent + view.javaClass.simpleName + text + " ${view.width}x${view.height}" + state)
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), "$indent  ")
    }

    /** The editor's requester as the plug-in sees it; it prints what the plug-in asks of the host. */
    private class HostRequester(private val activity: Activity) : JClientRequester {
        /**
         * Set by either showPanel overload; the walkthroughs clear it before a tap to tell whether
         * that tap opened a panel.
         */
        var lastPanel: View? = null
        /**
         * Matches the version the runner sent to setCallerVersionAndCheckAllowed.
         */
        override fun getVersion(): Long = 900000L
        override fun enableAndMode(enabled: Boolean) = println("host: enableAndMode($enabled)")
        override fun hidePanel() = println("host: hidePanel")
        /**
         * The uri returned to the next sticker-picker launch.
         */
        var pickedSticker: Uri? = null
        /** The image the gallery hands back to the next pick. */
        var galleryPick: Uri? = null
        /**
         * Answers only the two actions below, at once and with RESULT_OK; any other intent is
         * printed and its callback is never called.
         */
        override fun launchActivity(intent: Intent, callback: JClientRequester.ActivityResultCallback) {
            println("host: launchActivity($intent)")
            when (intent.action) {
                // The theme designer app's sticker picker answers with the picked sticker's uri.
                "com.samsung.android.themedesigner.choose_sticker" -> callback.onResult(Activity.RESULT_OK, Intent().setData(pickedSticker))
                // The gallery: the user picks the runner's image.
                Intent.ACTION_PICK -> callback.onResult(Activity.RESULT_OK, Intent().setData(galleryPick))
            }
        }
        override fun requestItemFocus(id: ItemID) = println("host: requestItemFocus($id)")
        /**
         * Prints the recent colours; the colour callback is never called.
         */
        override fun showColorPicker(recentColors: List<*>, callback: JClientRequester.ColorPickerCallback) = println("host: showColorPicker($recentColors)")
        override fun showPanel(panelView: View, subPanelView: View?, footerView: View?, initialHeight: Int?, maxHeight: Int?, isExpandable: Boolean, state: JClientRequester.PanelState?) =
            println("host: showPanel(${panelView.javaClass.simpleName})").also { lastPanel = panelView }
        override fun showPanel(panelView: View, allowNestedScroll: Boolean, subPanelView: View?, footerView: View?, initialHeight: Int?, maxHeight: Int?, isExpandable: Boolean, state: JClientRequester.PanelState?) =
            println("host: showPanel(${panelView.javaClass.simpleName})").also { lastPanel = panelView }
        /**
         * Only the ACTIVITY key gets a value, the runner's activity; other keys are printed and
         * their consumer is not called.
         */
        @Suppress("UNCHECKED_CAST")
        override fun withInstance(key: String, block: Consumer<*>) {
            println("host: withInstance($key)")
            if (key == "ACTIVITY") (block as Consumer<Any>).accept(activity)
        }
    }
}
