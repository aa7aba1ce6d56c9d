/*
 * Checks that BriraLiaEnableController switches the plug-in's enabled setting to whatever the
 * component store requires for the current screen. The test writes the main and sub screen
 * requirements straight into the provider's database on a worker thread. It then starts the
 * controller on the main screen and waits for the enabled flow to turn false. Switching to the sub
 * screen must turn the flow true again. The caller cache and the static database are cleared
 * around each test, because both outlive a single test in the same process.
 */
package com.samsung.systemui.briralia.presentation.plugin.controller

import android.os.Looper
import briralia.allowedCallerCache
import com.samsung.systemui.briralia.data.component.provider.BriraLiaInternalDataProvider
import com.samsung.systemui.briralia.data.provider.BriraLiaPluginProvider
import com.samsung.systemui.briralia.data.provider.ShadowUidSignaturePackageManager
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.presentation.lifecycle.PluginLifecycleOwner
import com.samsung.systemui.briralia.presentation.plugin.source.SystemUiPresentSource
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemProperties
import usecase.IsRequiredEnablePluginUsecase
import usecase.RequestLockStarEnablePluginUsecase

/** The plug-in turns the lock screen on or off as the component store asks for the screen it is on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUidSignaturePackageManager::class])
class BriraLiaEnableControllerTest {

    /**
     * The provider is reached through a content resolver client, and use closes that client after
     * the local instance is taken, so the test can read the provider's fields directly.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val provider get() = app.contentResolver
        .acquireContentProviderClient("com.samsung.systemui.briralia.data.provider.BriraLiaPluginProvider")!!
        .use { it.localContentProvider as BriraLiaPluginProvider }

    @Before
    fun oneUi7Host() = ShadowSystemProperties.override("ro.build.version.oneui", "70000")

    @Before
    @After
    fun forgetProcessState() {
        // Clears the cached caller checks so one test's results are not reused by the next.
        allowedCallerCache.clear()
        // The database is closed before it is dropped, so the next test opens a new one.
        BriraLiaInternalDataProvider.lockContentDatabase?.close()
        BriraLiaInternalDataProvider.lockContentDatabase = null
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 seconds), idling the main looper each round,
     * and throws if the condition never holds.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("not done")
    }

    @Test
    fun turnsTheLockScreenOffAndOnAsTheCurrentScreenAsks() {
        // The component store refuses the main thread.
        Thread {
            // The main screen's row says false and the sub screen's row says true, so the two
            // screens ask for opposite states.
            provider.briraLiaDatabase.get().openHelper.writableDatabase.execSQL(
                "INSERT INTO Preference (pref_key, pref_value) VALUES ('pref_main_enable_required', 'false'), ('pref_sub_enable_required', 'true')"
            )
        }.apply { start(); join() }
        // The flow is taken before the controller exists, so the waits below observe the
        // controller's own writes.
        val enabled = provider.settingsRepository.enabledFlow.value
        val screen = SystemUiPresentSource().apply { setScreenType(ScreenType.Main) }

        // The controller is not kept in a variable, because the test only needs its effect on the
        // enabled flow.
        BriraLiaEnableController(
            PluginLifecycleOwner(), IsRequiredEnablePluginUsecase(app), screen, RequestLockStarEnablePluginUsecase(app)
        )
        waitFor { !enabled.value }

        // Changing the screen type on the shared source is all it takes to make the controller
        // apply the sub screen's requirement.
        screen.setScreenType(ScreenType.Sub)
        waitFor { enabled.value }
    }
}
