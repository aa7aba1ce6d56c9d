/*
 * Runs UnlockAnimationActivity at a fixed screen size and follows data between the saved settings,
 * kept under "unlock_animation_data", and the edit cache, kept under
 * "cache_unlock_animation_data". The copy between them is gated by "init_unlock_animation_cache".
 * Tests write through the provider's call API from another thread, and read it back as JSON parsed
 * into UnlockAnimationCacheData. The screen is driven through its compose semantics actions. The
 * repository writes on its own executor, so `drainWrites` queues an empty job and waits for it,
 * and `await` polls while advancing the main looper. The static database and the floating feature
 * map are reset around every test.
 */
package com.samsung.systemui.briralia.presentation.view.unlock

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.mutableStateOf
import briralia.CarouselLambda
import briralia.JsonUtils
import com.samsung.systemui.briralia.domain.entity.animation.Quadruple
import briralia.UnlockAnimationRepository2
import com.samsung.systemui.briralia.data.component.provider.BriraLiaInternalDataProvider
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationDefaults
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import com.samsung.android.feature.SemFloatingFeature

/**
 * The unlock animation screen as the manifest declares it, injected from the application's graph,
 * reading and writing the lock editor data provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp")
class UnlockAnimationActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val store = Uri.parse("content://com.samsung.systemui.briralia.data.provider.LockEditorDataProvider")

    /** The provider keeps its database in a static; each test starts and leaves with none. */
    @Before
    @After
    fun forgetDatabase() {
        BriraLiaInternalDataProvider.lockContentDatabase = null
        // Clearing the map keeps a large cover screen setting from reaching the next test.
        floatingFeatures().clear()
    }

    /** The stand-in's floating features, which a device with a large cover screen sets. */
    @Suppress("UNCHECKED_CAST")
    private fun floatingFeatures(): HashMap<String, String> =
        SemFloatingFeature::class.java.getDeclaredField("features").apply { isAccessible = true }
            .get(SemFloatingFeature.getInstance()) as HashMap<String, String>

    /** Writes as another process does, off the main thread. */
    private fun save(key: String, value: String) = thread {
        // `join` blocks until the provider call has returned, so the value is written before the
        // test goes on.
        app.contentResolver.call(store, "simple_post", key, Bundle().apply { putString("simple_value", value) })
    }.join()

    private fun saved(key: String): String? =
        app.contentResolver.call(store, "simple_get", key, Bundle())?.getString("simple_result")

    private fun cache(): UnlockAnimationCacheData? =
        JsonUtils.fromJson(saved("cache_unlock_animation_data"), UnlockAnimationCacheData::class.java)

    /**
     * `idleFor` also moves the looper clock 50 ms ahead, so tasks delayed by up to that much run
     * as well.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Up to 200 rounds; each advances the looper by 50 ms and sleeps 25 ms in real time. The
     * closing assertEquals reports the expected value against the last one read.
     */
    private fun <T> await(expected: T, read: () -> T) {
        repeat(200) {
            idle()
            if (read() == expected) return
            Thread.sleep(25)
        }
        assertEquals(expected, read())
    }

    private fun launch(): ActivityController<UnlockAnimationActivity> =
        Robolectric.buildActivity(UnlockAnimationActivity::class.java).setup().also { idle() }

    /** Waits until the writes queued on the unlock animation store's executor so far are done. */
    private fun drainWrites(activity: UnlockAnimationActivity) {
        // The cast must hold. `marker` is an empty job, and `isCompleted` turns true once the
        // executor has run it.
        val repository = activity.viewModel.loadRealDataUseCase.unlockAnimationRepository as UnlockAnimationRepository2
        val marker = repository.executor.get().launch {}
        await(true) { marker.isCompleted }
    }

    /** Clicks the first node the screen shows that matches, through its click action as an accessibility service does. */
    private fun tap(activity: UnlockAnimationActivity, match: (SemanticsNode) -> Boolean) {
        // A depth-first search from the decor view for the first view implementing RootForTest,
        // which holds the compose semantics.
        fun root(view: View): View? = if (view is RootForTest) view else
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val compose = root(activity.window.decorView)!!
        // `first` throws if no node in the merged tree matches.
        val node = (compose as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first(match)
        // The OnClick action is invoked directly, with no touch event, and idling then lets the
        // resulting writes and recompositions run.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun text(value: String) = { node: SemanticsNode ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == value } == true
    }

    /**
     * This matches any toggleable node, both the on/off switch and the cover screen checkbox, so a
     * tap on it clicks whichever of them comes first in the tree.
     */
    private val switch = { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    /** The cover screen checkbox: the toggle that is not the on/off switch (a Switch role). */
    private val coverScreen = { node: SemanticsNode -> switch(node) && node.config.getOrNull(SemanticsProperties.Role) != Role.Switch }

    @Test
    fun startCopiesTheSavedSettingsIntoTheCacheOnlyWhileTheInitFlagIsSet() {
        val settings = UnlockAnimationDefaults.defaultData().copy(enabled = true, type = UnlockAnimationType.WIPER, duration = 450f)
        save("unlock_animation_data", JsonUtils.toJson(settings))

        val first = launch()
        // The flag reads "false" once the saved WIPER settings, enabled with a duration of 450,
        // have been copied into the cache.
        await("false") { saved("init_unlock_animation_cache") }
        assertEquals(UnlockAnimationCacheData.from(settings), cache())
        // The view model's state ends up equal to the same cache data.
        await(UnlockAnimationCacheData.from(settings)) { first.get().viewModel.unlockAnimationState.value }
        first.pause().stop().destroy()

        // With the flag cleared, a later start keeps the cache being edited.
        save("unlock_animation_data", JsonUtils.toJson(settings.copy(type = UnlockAnimationType.FADE)))
        val second = launch()
        // The later start, made while the flag is "false", leaves the cache at WIPER although FADE
        // was saved in the meantime.
        drainWrites(second.get())
        assertEquals(UnlockAnimationType.WIPER, cache()?.type)
    }

    @Test
    fun theScreenSavesTheTypeTheCoverScreenOptionAndTheSwitchAndOffersNoTypeWhileTheAnimationIsOff() {
        // The feature is set before launch so the screen offers the cover screen option.
        floatingFeatures()["SEC_FLOATING_FEATURE_LOCKSCREEN_CONFIG_SUBDISPLAY_POLICY"] = "LARGESCREEN"
        val activity = launch().get()
        await("false") { saved("init_unlock_animation_cache") }
        drainWrites(activity)
        // With nothing saved, the cache holds the defaults.
        assertEquals(UnlockAnimationCacheData.from(UnlockAnimationDefaults.defaultData()), cache())

        // While the animation is off, tapping Fade leaves the type at its default.
        tap(activity, text("Fade"))
        drainWrites(activity)
        assertEquals(UnlockAnimationDefaults.DEFAULT_TYPE, cache()?.type)

        tap(activity, switch)
        await(true) { cache()?.enabled }
        await(true) { activity.viewModel.unlockAnimationState.value.enabled }
        // Once the switch is on, the same tap stores FADE.
        tap(activity, text("Fade"))
        await(UnlockAnimationType.FADE) { cache()?.type }

        // The cover screen option shows while the animation is on, on a large cover screen.
        tap(activity, coverScreen)
        // Tapping the checkbox stores subScreenEnabled as false.
        await(false) { cache()?.subScreenEnabled }

        tap(activity, switch)
        // Turning the switch off stores enabled as false and keeps the chosen FADE type.
        await(false) { cache()?.enabled }
        assertEquals(UnlockAnimationType.FADE, cache()?.type)
    }

    @Test
    fun screenOffClosesItAndItStopsListeningWhenGone() {
        val controller = launch()
        assertFalse(controller.get().isFinishing)

        // A screen-off broadcast finishes the activity.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idle()
        assertTrue(controller.get().isFinishing)

        controller.pause().stop().destroy()
        // After destroy, no receiver for ACTION_SCREEN_OFF remains registered.
        assertTrue(shadowOf(app).registeredReceivers.none { it.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF) })
    }

    /** The curve editor's drag (CarouselLambda 2) saves the control points, each clamped to 0..1. */
    @Test
    fun draggingTheCurveSavesItsControlPointsClamped() {
        val activity = launch().get()
        await("false") { saved("init_unlock_animation_cache") }
        drainWrites(activity)

        // Worked example: 1.3 is clamped to 1 and -0.2 to 0, while 0.5 and 0.9 lie within range
        // and are kept.
        CarouselLambda(activity.viewModel, mutableStateOf(true), 2, mutableStateOf(0)).invoke(1.3f, -0.2f, 0.5f, 0.9f)
        await(Quadruple(1f, 0f, 0.5f, 0.9f)) { cache()?.cubicBezier }
    }
}
