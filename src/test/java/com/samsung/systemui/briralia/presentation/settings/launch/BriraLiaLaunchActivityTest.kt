package com.samsung.systemui.briralia.presentation.settings.launch

import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.Display
import briralia.SimpleProviderDao
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.data.component.provider.BriraLiaInternalDataProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import javax.inject.Provider

/** The launcher job, through the application's own graph, and the branches it rests on. */
@RunWith(RobolectricTestRunner::class)
class BriraLiaLaunchActivityTest {

    private fun launch(
        options: Bundle = ActivityOptions.makeBasic().setLaunchDisplayId(Display.DEFAULT_DISPLAY).toBundle(),
        beforeResume: (BriraLiaLaunchActivity) -> Unit = {}): BriraLiaLaunchActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val controller = Robolectric.buildActivity(BriraLiaLaunchActivity::class.java, intent, options).create()
        beforeResume(controller.get())
        controller.start().postCreate(null).resume()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /** The enabled state lives behind the data provider, whose database is a static field. */
    @Before
    @After
    fun forgetDatabase() {
        BriraLiaInternalDataProvider.lockContentDatabase?.close()
        BriraLiaInternalDataProvider.lockContentDatabase = null
    }

    /** Turns the feature off through the app's own use case, as a user did before. */
    private fun turnOff(activity: BriraLiaLaunchActivity) {
        activity.briraLiaEnabled.observeEnabled()
        shadowOf(Looper.getMainLooper()).idle()
        activity.briraLiaEnabled.setEnabled(false)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!activity.briraLiaEnabled.observeEnabled().value) return
            Thread.sleep(50)
        }
    }

    private fun settle(activity: BriraLiaLaunchActivity) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) return
            Thread.sleep(50)
        }
    }

    private fun handOff(activity: BriraLiaLaunchActivity) =
        shadowOf(activity).nextStartedActivity?.takeIf { it.action == "com.samsung.dressroom.intent.action.SHOW_LOCK_FROM_LOCK_STAR" }

    @Test
    fun offAsksThenOkTurnsItOnAndHandsOff() {
        val activity = launch(beforeResume = ::turnOff)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            activity.getString(R.string.ready_for_use_again) + "\n" + activity.getString(R.string.enable_briralia),
            shadowOf(dialog).message
        )
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The click's message runs first and writes through the app's executor; the dismiss that
        // follows on the main looper reads the enabled value, so the write lands before it runs.
        shadowOf(Looper.getMainLooper()).runOneTask()
        val store = SimpleProviderDao(Provider { activity })
        val reader = Executors.newSingleThreadExecutor()
        for (i in 0 until 100) {
            if (reader.submit(Callable { store.getValue("is_enabled") }).get() == "true") break
            Thread.sleep(50)
        }
        reader.shutdown()
        settle(activity)
        assertTrue(activity.briraLiaEnabled.observeEnabled().value)
        val sent = handOff(activity)!!
        assertEquals("com.samsung.android.app.dressroom", sent.`package`)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun offAndNoLeavesItOffAndCloses() {
        val activity = launch(beforeResume = ::turnOff)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle(activity)
        assertFalse(activity.briraLiaEnabled.observeEnabled().value)
        assertNull(handOff(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onByDefaultHandsOffAtOnce() {
        val activity = launch()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(handOff(activity) != null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun secureFolderAndOtherDisplayAreTurnedAway() {
        ShadowProcess.setUid(150 * 100000)
        val secure = launch()
        assertEquals(secure.getString(R.string.block_briralia_in_secure_folder), ShadowToast.getTextOfLatestToast())
        assertTrue(secure.isFinishing)
        ShadowProcess.setUid(10123)

        val displayId = ShadowDisplayManager.addDisplay("w400dp-h600dp")
        val other = launch(ActivityOptions.makeBasic().setLaunchDisplayId(displayId).toBundle())
        assertEquals(other.getString(R.string.block_briralia_in_dex), ShadowToast.getTextOfLatestToast())
        assertTrue(other.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
