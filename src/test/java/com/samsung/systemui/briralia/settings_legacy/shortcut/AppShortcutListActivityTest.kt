/*
 * Opens the shortcut list with the extras the panel sends and polls the main looper until loading
 * ends. It then lays out the grid so the rows exist, clicks them and reads the count, preview and
 * result. A shortcut string passed in comes back selected. A click on its row or on its preview
 * icon takes it out again.
 */
package com.samsung.systemui.briralia.settings_legacy.shortcut

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.presentation.settings.launch.BriraLiaLaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The shortcut list as the lock editor's custom shortcut panel opens it: by class name, in select
 * mode with the panel's slot count and the shortcuts it holds.
 */
@RunWith(RobolectricTestRunner::class)
class AppShortcutListActivityTest {

    /**
     * Mode 1 is the select mode; added is the saved shortcut string, "" for none. The helper
     * returns only after the activity reports that loading is over.
     */
    private fun open(count: Int, added: String) = Robolectric.buildActivity(
        AppShortcutListActivity::class.java,
        Intent().setComponent(ComponentName("com.samsung.systemui.briralia", AppShortcutListActivity::class.java.name))
            .putExtra("shortcut_mode", 1).putExtra("shortcut_count", count).putExtra("key_added_shortcut_list", added),
    ).setup().get().also { activity -> waitFor { !activity.loading } }

    /**
     * Idles and checks up to 100 times, 50 ms apart (about five seconds of real time); the last
     * assert fails the test if the condition is still false.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue(done())
    }

    /**
     * The flattened package/class form in which the saved and selected shortcut lists name a
     * component.
     */
    private val launcher = "com.samsung.systemui.briralia/" + BriraLiaLaunchActivity::class.java.name

    /** The row of the app in the list, laid out by the grid. */
    private fun row(activity: AppShortcutListActivity): View {
        // Without a measure and layout the grid has no child rows, so the fixed 1080×1920 size
        // forces it to create them. first then throws if the app's row is not among the rows
        // built.
        activity.gridView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        activity.gridView.layout(0, 0, 1080, 1920)
        return (0 until activity.gridView.childCount).map { activity.gridView.getChildAt(it) }
            .first { (it.tag as briralia.ShortcutItem).className == BriraLiaLaunchActivity::class.java.name }
    }

    @Test
    fun aChosenAppIsSavedInTheLastFreeSlot() {
        val activity = open(2, "")
        // Chosen shortcuts over the slot count given in shortcut_count.
        assertEquals("0/2", activity.countText.text.toString())
        row(activity).findViewById<View>(R.id.applist_item).performClick()
        assertEquals("1/2", activity.countText.text.toString())
        assertEquals(View.VISIBLE, activity.previewPage.visibility)

        activity.saveButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The expected string has an empty entry before '#' and the launcher after it, which
        // places the app in the second of the two slots.
        assertEquals("#$launcher", shadowOf(activity).resultIntent.getStringExtra("key_selected_shortcut_list"))
    }

    @Test
    fun aSavedShortcutComesBackSelectedAndCanBeTakenOut() {
        // Passing the launcher as already added makes it count as chosen from the start.
        val activity = open(2, launcher)
        assertEquals("1/2", activity.countText.text.toString())
        assertTrue((activity.previewItems[0] as briralia.ShortcutItem).selected)

        row(activity).findViewById<View>(R.id.applist_item).performClick()
        assertEquals("0/2", activity.countText.text.toString())
        assertEquals(View.GONE, activity.previewPage.visibility)
        // Taking the shortcut out resets every preview slot to the one shared placeholder, checked
        // by identity.
        assertTrue(activity.previewItems.all { it === activity.placeholderItem })
    }

    @Test
    fun aFilledPreviewSlotsIconTakesItOut() {
        val activity = open(2, launcher)
        // The holder is created and bound directly because the preview list is never laid out;
        // position 0 holds the saved shortcut.
        val holder = activity.previewAdapter.createViewHolder(activity.previewList, 0)
        activity.previewAdapter.bindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.minusIcon.visibility)
        holder.appIcon.performClick()
        assertEquals("0/2", activity.countText.text.toString())
        assertTrue(activity.previewItems.all { it === activity.placeholderItem })
    }
}
