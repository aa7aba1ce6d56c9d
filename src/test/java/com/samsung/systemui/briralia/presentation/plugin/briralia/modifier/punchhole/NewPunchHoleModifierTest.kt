/*
 * Builds a NewPunchHoleModifier by hand, with only its settings store real. That store is taken
 * from the application's injection graph, so it is the same one the app uses. Every other
 * dependency is a Provider that throws when read, so the test also shows that stopPlayer reads
 * none of them. The test first gets a player per host group, then flips the enabled setting, waits
 * for the flow to agree and checks whether stopping hides the keyguard's player.
 */
package com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.punchhole

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import briralia.AvailabilityFlow
import com.samsung.systemui.briralia.BriraLiaApp
import com.samsung.systemui.briralia.data.component.provider.BriraLiaInternalDataProvider
import com.samsung.systemui.briralia.domain.usecase.env.GetActualAodState
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItem
import com.samsung.systemui.briralia.domain.usecase.setting.IsBriraLiaEnabled
import com.samsung.systemui.briralia.plugin.inject.component.DaggerBriraLiaProcessComponent
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The punch hole's stop modifier acts on the host's group only while the feature is on. */
@RunWith(RobolectricTestRunner::class)
class NewPunchHoleModifierTest {

    /**
     * Runs both before and after, so this test neither opens nor leaves behind a shared settings
     * database.
     */
    @Before
    @After
    fun forgetSettingsDatabase() {
        BriraLiaInternalDataProvider.lockContentDatabase = null
    }

    /**
     * Polls up to 200 times, 25 ms apart, idling the main looper so the store's update can reach
     * the flow. The last assertion reports the mismatch if it never does.
     */
    private fun awaitEnabled(settings: AvailabilityFlow, expected: Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // enabledFlow's value is itself a holder, so the inner value is the boolean compared.
            if (settings.enabledFlow.value.value == expected) return
            Thread.sleep(25)
        }
        assertEquals(expected, settings.enabledFlow.value.value)
    }

    /**
     * Reading any of these providers fails the test with a clear message.
     */
    private fun <T> unused() = Provider<T> { error("not read by stop") }

    @Test
    fun stopHidesTheGroupsPlayerOnlyWhileEnabled() {
        val app = RuntimeEnvironment.getApplication() as BriraLiaApp
        val graph = app.applicationInjector() as DaggerBriraLiaProcessComponent.BriraLiaProcessComponentImpl
        val settings = DaggerBriraLiaProcessComponent.GtsLockScreenProviderSubcomponentImpl(graph, null)
            .isBriraLiaAvailable().settingRepository.get() as AvailabilityFlow
        val modifier = NewPunchHoleModifier(
            { app }, IsBriraLiaEnabled { settings }, GetSingleTypeItem(unused(), unused()), GetActualAodState(unused()),
            unused(), unused(), GetColorValue(unused()), unused()
        )
        val keyguard = FrameLayout(app)
        val bouncer = FrameLayout(app).apply { tag = "bouncer" }
        val player = NewPunchHoleModifier.getPlayer(modifier, keyguard)
        // The bouncer group, marked by its tag, gets a different player from the keyguard group.
        assertNotSame(player, NewPunchHoleModifier.getPlayer(modifier, bouncer))

        // The enabled flow observes the store from here on, before anything is written.
        settings.enabledFlow.value
        // Each write is followed by a wait until the flow reports it, because stopPlayer acts on
        // the flow's current value.
        settings.setEnabled(false)
        awaitEnabled(settings, false)
        modifier.stopPlayer.accept(keyguard)
        // With the feature off, stopping leaves the player as it was.
        assertEquals(View.VISIBLE, player.visibility)

        settings.setEnabled(true)
        awaitEnabled(settings, true)
        modifier.stopPlayer.accept(keyguard)
        // With the feature on, the same call hides the player but keeps its place in the layout.
        assertEquals(View.INVISIBLE, player.visibility)
    }
}
