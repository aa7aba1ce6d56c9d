/*
 * Checks that the battery optimisation request resolves to IgnoringBatteryOptActivity. It also
 * checks that the activity at once starts the system prompt for a result, aimed at the app's own
 * package, and that it finishes as soon as any answer comes back.
 */
package com.samsung.systemui.briralia.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host of the battery optimisation prompt, opened by the content plug-in's request. */
@RunWith(RobolectricTestRunner::class)
class IgnoringBatteryOptActivityTest {

    @Test
    fun requestOpensThePromptAndAnyAnswerCloses() {
        val app = RuntimeEnvironment.getApplication()
        val request = Intent().setPackage("com.samsung.systemui.briralia")
            .setAction("com.android.systemui.briralia.action.IGNORE_BATTERY_OPT")
        // Only the action and the package are set, so the activity's intent filter is part of what
        // this resolution checks.
        assertEquals(IgnoringBatteryOptActivity::class.java.name,
            app.packageManager.resolveActivity(request, 0)!!.activityInfo.name)

        val activity = Robolectric.buildActivity(IgnoringBatteryOptActivity::class.java, request).setup().get()
        val prompt = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, prompt.action)
        assertEquals("package:com.samsung.systemui.briralia", prompt.dataString)
        assertFalse(activity.isFinishing)

        // A cancelled result stands for any answer, since the activity must close whichever one
        // arrives.
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_CANCELED, null)
        // Idling the main looper lets the result delivery and the finish it triggers run before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
