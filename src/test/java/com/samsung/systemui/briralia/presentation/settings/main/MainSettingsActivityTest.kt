/*
 * Opens MainSettingsActivity through the settings action the launch activity sends, and follows
 * its timeout preference. The click yields a request, which is run as TimeoutSettingActivity; its
 * result is then fed back into the settings screen. What gets stored is read from the lock editor
 * data provider through its "simple_get" call, keyed "lock_screen_timeout". Writes land on other
 * threads, so the helpers poll while idling the main looper. The provider's static database is
 * dropped around each test so stored answers do not leak between them.
 */
package com.samsung.systemui.briralia.presentation.settings.main

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import briralia.AvailabilityFlow
import com.samsung.systemui.briralia.R
import kotlinx.coroutines.flow.StateFlow
import com.samsung.systemui.briralia.data.component.provider.BriraLiaInternalDataProvider
import com.samsung.systemui.briralia.presentation.settings.launch.BriraLiaLaunchActivity
import com.samsung.systemui.briralia.settings_legacy.main.TimeoutSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The settings screen as the launcher opens it, injected from the application's graph, its
 * timeout screen, what is stored from that screen's answer and how the screen opens again.
 */
@RunWith(RobolectricTestRunner::class)
class MainSettingsActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val store = Uri.parse("content://com.samsung.systemui.briralia.data.provider.LockEditorDataProvider")

    @Before
    @After
    fun forgetDatabase() {
        BriraLiaInternalDataProvider.lockContentDatabase?.close()
        BriraLiaInternalDataProvider.lockContentDatabase = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Up to 200 rounds, about ten seconds. The helper returns quietly even when the condition
     * never holds, and leaves failure to the caller's later assertions.
     */
    private fun waitUntil(done: () -> Boolean) {
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun storedTimeout(waitFor: Boolean): String? {
        // When a value is expected, it polls for up to 200 rounds; when absence is expected, only
        // 10 rounds (about half a second), so the test ends soon when nothing is stored. The first
        // non-null answer is returned.
        repeat(if (waitFor) 200 else 10) {
            idle()
            app.contentResolver.call(store, "simple_get", "lock_screen_timeout", Bundle())
                ?.getString("simple_result")?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun openSettings(): MainSettingsActivity {
        val intent = Intent(BriraLiaLaunchActivity.ACTION_SETTINGS).setPackage(app.packageName)
        // The action is resolved within the app's own package, which checks that it maps to
        // MainSettingsActivity before that activity is built.
        val resolved = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(MainSettingsActivity::class.java.name, resolved)
        return Robolectric.buildActivity(MainSettingsActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Clicks the timeout preference and returns the request it sends. */
    private fun askTimeout(settings: MainSettingsActivity): Intent {
        // The screen holds exactly one fragment, so `single` fails if more or none are present.
        val fragment = settings.supportFragmentManager.fragments.single() as MainSettingsFragment
        fragment.findPreference<androidx.preference.Preference>("lockscreen_timer")!!.performClick()
        idle()
        // The preference click starts an activity for result; its intent is returned so it can be
        // replayed.
        return shadowOf(settings).nextStartedActivityForResult.intent
    }

    @Test
    fun featureOffAndNoOpensSettings() {
        val controller = Robolectric.buildActivity(BriraLiaLaunchActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).create()
        val launcher = controller.get()
        // The flow is fetched and the looper idled before the write. The test then waits for that
        // same flow to report false, so the activity resumes with the feature already off and
        // shows its dialog.
        launcher.briraLiaEnabled.observeEnabled()
        idle()
        launcher.briraLiaEnabled.setEnabled(false)
        waitUntil { !launcher.briraLiaEnabled.observeEnabled().value }
        controller.start().postCreate(null).resume()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { launcher.isFinishing }
        val sent = shadowOf(launcher).nextStartedActivity
        assertEquals(BriraLiaLaunchActivity.ACTION_SETTINGS, sent.action)
        // The settings action that No sends must resolve to this settings activity.
        assertEquals(MainSettingsActivity::class.java.name, app.packageManager.resolveActivity(sent, 0)!!.activityInfo.name)
    }

    @Test
    fun timeoutScreenAnswerIsStored() {
        val settings = openSettings()
        Settings.System.putInt(app.contentResolver, "screen_off_timeout", 600000)
        val request = askTimeout(settings)
        assertEquals(TimeoutSettingActivity::class.java.name, request.component!!.className)

        val timeout = Robolectric.buildActivity(TimeoutSettingActivity::class.java, request).setup().get()
        val list = timeout.findViewById<ListView>(R.id.list)
        // The timeout list shows seven rows, and the third one (position 2) is picked.
        assertEquals(7, list.childCount)
        val row = list.getChildAt(2)
        assertEquals(timeout.getString(2131886662), row.findViewById<TextView>(R.id.primary).text)
        list.performItemClick(row, 2, 2)
        assertEquals(Activity.RESULT_OK, shadowOf(timeout).resultCode)

        shadowOf(settings).receiveResult(request, shadowOf(timeout).resultCode, shadowOf(timeout).resultIntent)
        // Picking position 2 is stored as "30".
        assertEquals("30", storedTimeout(waitFor = true))
        // The repository's timeout flow takes the change from the provider's notification.
        val repository = (settings.supportFragmentManager.fragments.single() as MainSettingsFragment).getLockScreenEnableUsecase.settingRepository.get()
        // Both casts must hold: the setting repository is an AvailabilityFlow, and its
        // `disabledPreference` value is itself a StateFlow, which reaches 30 once the provider's
        // notification arrives.
        waitUntil { ((repository as AvailabilityFlow).disabledPreference.value as StateFlow<*>).value == 30 }
        val again = Robolectric.buildActivity(TimeoutSettingActivity::class.java, askTimeout(settings)).setup().get()
        // A new request, built after the answer was stored, opens the timeout screen with position
        // 2 already checked.
        assertTrue(again.findViewById<ListView>(R.id.list).getChildAt(2).findViewById<RadioButton>(R.id.radioButton1).isChecked)
    }

    @Test
    fun cancelledTimeoutScreenStoresNothing() {
        val settings = openSettings()
        val request = askTimeout(settings)
        // A cancelled result stores nothing, even though it carries a `set_timer` extra.
        shadowOf(settings).receiveResult(request, Activity.RESULT_CANCELED, Intent().putExtra("set_timer", 15))
        assertNull(storedTimeout(waitFor = false))
    }
}
