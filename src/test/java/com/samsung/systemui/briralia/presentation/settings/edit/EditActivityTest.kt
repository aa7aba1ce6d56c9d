/*
 * Drives EditActivity through Robolectric using an explicit intent with a displayType extra,
 * idling the main looper after setup so posted work runs. Tests cover layout binding, the back key
 * (an open sliding panel closes before the discard dialog appears), saving and resetting widget
 * lists, storing a picked image and the recommended wallpaper area, previewing the wallpaper and
 * widgets, clock-image cleanup, AOD orientation, and finishing in a non-zero user or in
 * multi-window mode. Persisted values are read straight from LockContentDatabase and
 * BriraLiaDatabase. Saves and loads run asynchronously, so waitFor polls with sleeps and looper
 * idling, and a second open in the same test sees what the first stored.
 */
package com.samsung.systemui.briralia.presentation.settings.edit

import android.app.Activity
import android.app.AlertDialog
import android.app.WallpaperManager
import android.widget.TextView
import briralia.RoundedAppWidgetView
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.samsung.systemui.briralia.data.component.db.BriraLiaDatabase
import com.samsung.systemui.briralia.data.db.LockContentDatabase
import com.samsung.systemui.briralia.presentation.settings.widget.WidgetView
import java.io.File
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import android.view.KeyEvent
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.DisplayType
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.presentation.settings.edit.slidingpanel.SlidingUpPanelLayout
import com.samsung.systemui.briralia.presentation.settings.preview.Preview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The edit screen as the manifest declares it, opened by another app's explicit intent and
 * injected from the application's graph.
 */
@RunWith(RobolectricTestRunner::class)
class EditActivityTest {

    /**
     * setup() takes the activity through create, start and resume. Idling afterwards runs the work
     * posted during those callbacks.
     */
    private fun open(type: DisplayType = DisplayType.LOCKSCREEN_PORTRAIT) =
        Robolectric.buildActivity(
            EditActivity::class.java,
            Intent().setClassName("com.samsung.systemui.briralia", EditActivity::class.java.name).putExtra("displayType", type),
        ).setup().also { ShadowLooper.idleMainLooper() }.get()

    /**
     * Only ACTION_DOWN is sent. A true result means the activity consumed the key.
     */
    private fun back(activity: EditActivity) {
        assertTrue(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun opensWithItsLayoutAndAsksBeforeDiscardingOnBack() {
        val activity = open()
        assertTrue(activity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout) is SlidingUpPanelLayout)
        assertTrue(activity.findViewById<Preview>(R.id.preview) is Preview)
        assertEquals(DisplayType.LOCKSCREEN_PORTRAIT, activity.previewViewModel.displayType.value)
        assertEquals(R.id.component_container, activity.preview.componentContainer.id)
        assertEquals(ScreenType.Main, activity.screenType)
        assertFalse(activity.isFinishing)

        // With the panel closed, back asks before discarding, and the positive button finishes the
        // activity.
        back(activity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("All changes will be discarded.", shadowOf(dialog).message)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    /**
     * Tries up to 100 times with 50 ms sleeps, about 5 seconds. The final assertTrue turns a
     * timeout into a failure.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(done())
    }

    /**
     * Takes the first emission of the lock screen's widget id list.
     */
    private fun widgets(activity: EditActivity) =
        runBlocking { activity.tileFacade.widgetIds(DisplayType.State.Lockscreen).first() }

    /**
     * Tests wait for this flag before adding widgets, so the additions reach a controller that is
     * already listening.
     */
    private fun listening(activity: EditActivity) = activity.tileFacade.tilesDataController.dataRequester.listening

    @Test
    fun menuSavesTheWidgetsAndResetBringsTheSavedOnesBack() {
        val first = open()
        val save = first.findViewById<TextView>(R.id.menu_edit_save)
        assertEquals("Reset", first.findViewById<TextView>(R.id.menu_edit_reset).text)
        assertEquals("Save", save.text)
        waitFor { listening(first) }
        first.tileFacade.addWidget(7)
        save.performClick()
        waitFor { first.isFinishing }
        // Saving one widget with id 7 stores "7" under a key built from screen Main and state
        // Lockscreen.
        assertEquals("7", stored("edit_widgets_Main_Lockscreen"))

        // A fresh activity loads the saved [7]. Reset then drops the unsaved 8 and brings [7]
        // back.
        val second = open()
        waitFor { widgets(second) == listOf(7) }
        second.tileFacade.addWidget(8)
        second.findViewById<TextView>(R.id.menu_edit_reset).performClick()
        waitFor { widgets(second) == listOf(7) }
    }

    /**
     * Reads a stored value by key, giving null when no row exists.
     */
    private fun stored(key: String) = runBlocking {
        LockContentDatabase.getInstance(RuntimeEnvironment.getApplication()).lockItemDao().queryByKey(key)?.value
    }

    @Test
    fun pickedImageAndRecommendedAreaAreStored() {
        // A 40 by 20 PNG serves as the picked image. Its width of 40 later identifies the copy.
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = open()
        activity.startActivityForResult(Intent(Intent.ACTION_PICK), 2000)
        val request = shadowOf(activity).nextStartedActivityForResult
        // The result carries the file's uri as if a picker had returned it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitFor { stored("edit_image_Main_Gallery") != null }
        // The stored value is a uri to a copy under filesDir/briralia/edit_image_Gallery, not to
        // the picked file itself.
        val copy = File(Uri.parse(stored("edit_image_Main_Gallery")).path!!)
        assertEquals(File(activity.filesDir, "briralia/edit_image_Gallery"), copy.parentFile)
        assertEquals(40, BitmapFactory.decodeFile(copy.path).width)

        // For the portrait lock screen, the recommended area is stored as Portrait.
        activity.setWallpaperRecommendedArea()
        waitFor { stored("wallpaper_recommended_area_Main") == "Portrait" }
    }

    @Test
    fun previewShowsTheLockWallpaperAndTheSavedWidgets() {
        // A 30 by 60 bitmap is set as the lock wallpaper. A preview height of 60 shows this bitmap
        // was loaded.
        val wallpaper = Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888)
        WallpaperManager.getInstance(RuntimeEnvironment.getApplication()).setBitmap(wallpaper, null, true, WallpaperManager.FLAG_LOCK)
        val first = open()
        waitFor { listening(first) }
        first.tileFacade.addWidget(7)
        first.tileFacade.addWidget(9)
        // onSaveCache stores the widgets and finishes the activity, which the wait confirms.
        first.onSaveCache()
        waitFor { first.isFinishing }

        val second = open()
        waitFor { (second.preview.previewImage.drawable as? BitmapDrawable)?.bitmap?.height == 60 }
        val container = second.preview.componentContainer
        waitFor { (0 until container.childCount).count { container.getChildAt(it) is WidgetView } == 2 }
        // The second WidgetView holds id 9, so the saved order 7, 9 is kept.
        val hostView = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<WidgetView>()[1].getChildAt(0)
        assertEquals(9, (hostView as RoundedAppWidgetView).appWidgetId)
        // The host view must be bound to the data requester's widget host.
        assertSame(second.tileFacade.tilesDataController.dataRequester.widgetHost, shadowOf(hostView).host)
    }

    @Test
    fun clockImagesOfADisplayWithoutClockAreCleanedOnResume() {
        val database = BriraLiaDatabase.getInstance(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
        // Clock images are inserted for two displays, but only LOCKSCREEN_PORTRAIT gets a Clock
        // component below.
        for (display in listOf("LOCKSCREEN_PORTRAIT", "AOD_PORTRAIT")) {
            database.execSQL("INSERT INTO clock_image (screen, display, type, bitmap) VALUES (?, ?, ?, ?)", arrayOf<Any>("Main", display, 1, byteArrayOf(1)))
        }
        database.execSQL(
            "INSERT INTO lock_star_components (screen, component, display, enable, x, y, width, height, scale, visibility, alpha, color, isAdaptiveColor, gravity, boundary, meta) VALUES (?, ?, ?, 1, 0, 0, -2, -2, 1, 0, 1, -1, 1, 0, '{}', '{}')",
            arrayOf<Any>("Main", "Clock", "LOCKSCREEN_PORTRAIT"),
        )
        open()
        // After opening, only the image of the display that still has a clock may remain.
        waitFor { database.query("SELECT display FROM clock_image").use { it.count == 1 && it.moveToFirst() && it.getString(0) == "LOCKSCREEN_PORTRAIT" } }
        database.close()
    }

    @Test
    fun backClosesAnOpenPanelFirst() {
        val activity = open()
        // A panel height of 0 with the second argument true leaves the panel open, as the next
        // line asserts.
        activity.slidingUpPanelLayout.setPanelHeight(0f, true)
        assertTrue(activity.slidingUpPanelLayout.isPanelOpened())

        back(activity)
        // Back only closes the panel: no dialog appears and the activity stays open.
        assertFalse(activity.slidingUpPanelLayout.isPanelOpened())
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aodEditingIsHeldInPortrait() {
        // A landscape AOD request is held in portrait, both in the requested orientation and in
        // the display type used.
        val activity = open(DisplayType.AOD_LANDSCAPE)
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertEquals(DisplayType.AOD_PORTRAIT, activity.displayType)
        assertEquals(R.id.aod_container_first, activity.preview.aodContainerFirst.id)
    }

    @Test
    fun aSecondDisplayTypeReplacesThePreviewLayout() {
        val activity = open()
        // Switching the display type swaps the preview's layout, leaving exactly one child, the
        // current view.
        activity.previewViewModel.displayType.value = DisplayType.AOD_PORTRAIT
        assertEquals(1, activity.preview.childCount)
        assertSame(activity.preview.getChildAt(0), activity.preview.view)
    }

    @Test
    fun closesInSecureFolderAndInMultiWindow() {
        // The uid 150 × 100000 falls in Android user 150, since the user id is uid / 100000.
        // Opening in that user finishes at once.
        ShadowProcess.setUid(150 * 100000)
        assertTrue(open().isFinishing)

        // The uid 10123 is an app uid in user 0. Multi-window mode is set between start and
        // resume, so the check happens on resume, showing a toast and finishing.
        ShadowProcess.setUid(10123)
        val controller = Robolectric.buildActivity(
            EditActivity::class.java,
            Intent().putExtra("displayType", DisplayType.LOCKSCREEN_PORTRAIT),
        ).create().start()
        shadowOf(controller.get()).setInMultiWindowMode(true)
        controller.resume()
        assertEquals("Lock screen editing can't be used in split screen view.", ShadowToast.getTextOfLatestToast())
        assertTrue(controller.get().isFinishing)
    }
}
