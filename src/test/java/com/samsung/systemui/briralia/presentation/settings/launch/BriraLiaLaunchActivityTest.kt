/*
 * Launches BriraLiaLaunchActivity as the launcher does, with launch options naming a display, and
 * checks each branch it takes. If the feature is enabled, it hands off at once. If disabled, a
 * dialog asks first: OK turns the feature on and hands off, and No leaves it off and opens
 * settings. Certain uids and other displays get a toast and finish. The enabled flag is kept
 * behind the data provider, whose database sits in a static field, so it is dropped before and
 * after each test. `turnOff` writes through the app's use case in the `beforeResume` hook, and
 * `awaitStored` waits for the provider's change notification before the activity decides.
 */
package com.samsung.systemui.briralia.presentation.settings.launch

import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.database.ContentObserver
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
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/** The launcher job, through the application's own graph, and the branches it rests on. */
@RunWith(RobolectricTestRunner::class)
class BriraLiaLaunchActivityTest {

    /**
     * By default the launch targets the default display; any other display takes the refusal
     * branch.
     */
    private fun launch(
        options: Bundle = ActivityOptions.makeBasic().setLaunchDisplayId(Display.DEFAULT_DISPLAY).toBundle(),
        beforeResume: (BriraLiaLaunchActivity) -> Unit = {}): BriraLiaLaunchActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val controller = Robolectric.buildActivity(BriraLiaLaunchActivity::class.java, intent, options).create()
        // The hook runs after create but before start and resume, so state written here is already
        // in place when the activity decides what to do.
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

    /**
     * Waits for the provider's change of is_enabled that [write] causes (the repository writes on
     * its own executor), then lets the main looper deliver it to the app's observer.
     */
    private fun awaitStored(activity: BriraLiaLaunchActivity, write: () -> Unit) {
        // The observer is registered before the write so its notification cannot be missed. With a
        // null handler, onChange runs on the notifying thread, so the latch can be counted down
        // while the main thread blocks in `await`.
        val stored = CountDownLatch(1)
        activity.contentResolver.registerContentObserver(SimpleProviderDao(Provider { activity }).uri, true,
            object : ContentObserver(null) { override fun onChange(selfChange: Boolean) = stored.countDown() })
        write()
        // The await gives up after ten seconds and fails the test; afterwards, idling the main
        // looper delivers the same change to the app's own observer.
        assertTrue(stored.await(10, TimeUnit.SECONDS))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Turns the feature off through the app's own use case, as a user did before. */
    private fun turnOff(activity: BriraLiaLaunchActivity) =
        awaitStored(activity) { activity.briraLiaEnabled.setEnabled(false) }

    private fun tap(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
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
        // The store is kept busy while OK is tapped, so the dismissal runs before the write lands.
        val store = BriraLiaInternalDataProvider.lockContentDatabase!!.openHelper.writableDatabase
        awaitStored(activity) { store.beginTransaction(); tap(DialogInterface.BUTTON_POSITIVE); store.endTransaction() }
        val sent = handOff(activity)!!
        // After OK, the hand-off intent targets the package checked here, and the activity
        // finishes. The provider then holds "true", and the use case's flow reports the feature as
        // on.
        assertEquals("com.samsung.android.app.dressroom", sent.`package`)
        assertTrue(activity.isFinishing)
        assertEquals("true", SimpleProviderDao(Provider { activity }).getValue("is_enabled"))
        assertTrue(activity.briraLiaEnabled.observeEnabled().value)
    }

    @Test
    fun offAndNoLeavesItOffAndOpensSettings() {
        val activity = launch(beforeResume = ::turnOff)
        // No writes nothing: the flag stays false, and the activity starts the settings action
        // before finishing.
        tap(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(activity.briraLiaEnabled.observeEnabled().value)
        assertEquals(BriraLiaLaunchActivity.ACTION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onByDefaultHandsOffAtOnce() {
        // With nothing stored, the feature counts as on: no dialog appears, and the hand-off is
        // sent straight away.
        val activity = launch()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(handOff(activity) != null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun secureFolderAndOtherDisplayAreTurnedAway() {
        // This uid is turned away with the toast from `block_briralia_in_secure_folder`. The uid
        // is restored afterwards so the display case is judged on its own.
        ShadowProcess.setUid(150 * 100000)
        val secure = launch()
        assertEquals(secure.getString(R.string.block_briralia_in_secure_folder), ShadowToast.getTextOfLatestToast())
        assertTrue(secure.isFinishing)
        ShadowProcess.setUid(10123)

        // A second display is added with the given size qualifiers. Launching onto it gives a
        // different toast, finishes the activity and shows no dialog.
        val displayId = ShadowDisplayManager.addDisplay("w400dp-h600dp")
        val other = launch(ActivityOptions.makeBasic().setLaunchDisplayId(displayId).toBundle())
        assertEquals(other.getString(R.string.block_briralia_in_dex), ShadowToast.getTextOfLatestToast())
        assertTrue(other.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
