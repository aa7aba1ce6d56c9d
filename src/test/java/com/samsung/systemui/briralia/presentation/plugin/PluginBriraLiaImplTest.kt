/*
 * Drives the lock screen plug-in through SystemUiPluginHost, which loads it by class name, lays it
 * out, initialises it and records each callback it gets as a string in its events list. The
 * version property set before loading decides which delegate PluginBriraLiaImpl wraps, and tests
 * read that delegate back through its private field. Data reaches the host asynchronously, so
 * tests idle the main looper and sleep in bounded loops until an expected event or text shows up.
 * State shared across tests lives in the static lockContentDatabase and in the installed clock
 * pack package, so both are reset in setUp, and tearDown waits for the destroy-time writes before
 * clearing the database again. Each test keeps the order load, then layout and init, then wait.
 */
package com.samsung.systemui.briralia.presentation.plugin

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import briralia.AvailabilityFlow
import briralia.JsonUtils
import com.samsung.android.app.aodservice.provider.LockScreenDataContent
import com.samsung.systemui.briralia.SystemUiPluginStart
import com.samsung.systemui.briralia.data.component.provider.BriraLiaInternalDataProvider
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationDefaults
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType
import com.samsung.systemui.briralia.domain.usecase.system.IsBriraLiaEnabled
import com.samsung.systemui.host.SystemUiPluginHost
import java.time.Duration
import javax.inject.Provider
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemProperties

/**
 * The lock screen plug-in as the system UI's stand-in loads it: by class name from the plug-in
 * package, created and initialised the way the host's plug-in manager and keyguard do.
 */
@RunWith(RobolectricTestRunner::class)
class PluginBriraLiaImplTest {

    /**
     * Set only by load, so tearDown checks isInitialized before touching it in tests that fail
     * early.
     */
    private lateinit var host: SystemUiPluginHost

    @Before
    fun setUp() {
        // Forgets the static settings database, so this test opens a fresh store instead of the
        // last test's.
        BriraLiaInternalDataProvider.lockContentDatabase = null
        // The clock pack the availability check reads on a phone.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.samsung.android.app.clockpack"
            longVersionCode = 900000000L
            applicationInfo = ApplicationInfo().apply { packageName = "com.samsung.android.app.clockpack" }
        })
    }

    @After
    fun tearDown() {
        if (::host.isInitialized) host.plugin?.onDestroy()
        // The settings writes that destroying queues run on the repository's executor; they land
        // before the database is forgotten, not in the next test's.
        (if (::host.isInitialized) PluginBriraLiaImpl::class.java.getDeclaredField("delegate")
            .apply { isAccessible = true }.get(host.plugin) as? NewPluginBriraLiaImpl else null)?.let { impl ->
            val repository = IsBriraLiaEnabled::class.java.getDeclaredField("settingRepository")
                .apply { isAccessible = true }.get(impl.isBriraLiaEnabledUseCase) as Provider<*>
            // Joining an empty job launched on the repository's executor blocks this thread until
            // the executor has reached it, behind the writes that onDestroy queued.
            runBlocking { (repository.get() as AvailabilityFlow).executor.get().launch {}.join() }
        }
        // Cleared only after those writes have landed, so none of them reaches the store the next
        // test opens.
        BriraLiaInternalDataProvider.lockContentDatabase = null
    }

    /**
     * The property override must come before the host is built and loads the plug-in. The returned
     * delegate lets a test check which implementation was chosen.
     */
    private fun load(oneUiVersion: String): Any {
        ShadowSystemProperties.override("ro.build.version.oneui", oneUiVersion)
        host = SystemUiPluginHost(RuntimeEnvironment.getApplication())
        host.load(SystemUiPluginHost.PLUGIN_CLASS)
        return PluginBriraLiaImpl::class.java.getDeclaredField("delegate").apply { isAccessible = true }.get(host.plugin)
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 seconds), idling the main looper each round so
     * posted callbacks run. On timeout the assertion message lists every event the host saw.
     */
    private fun awaitEvent(event: String) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (host.events.contains(event)) return
            Thread.sleep(25)
        }
        assertTrue("host saw ${host.events}", host.events.contains(event))
    }

    /**
     * Collects the text of every TextView in the tree, depth first. Views that are neither groups
     * nor text views add nothing, so a container with no text gives an empty list.
     */
    private fun texts(view: View): List<CharSequence> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text)

    @Test
    fun oneUi7HostRunsTheNewPluginOnItsLockScreen() {
        // A text item the lock editor saved into the AOD service's provider, as the runner saves it.
        Robolectric.setupContentProvider(LockScreenDataContent::class.java, "com.samsung.android.app.aodservice.provider.LockScreenDataContent")
        // Runs after the provider is registered just above, because it saves the text item into
        // that provider.
        SystemUiPluginStart.saveItems(RuntimeEnvironment.getApplication())
        assertTrue(load("70000") is NewPluginBriraLiaImpl)
        host.layout(1080, 2340)
        host.init()
        // The event string carries both the enabled flag and the bundle, so only an exact
        // "enabled=true" report with an empty bundle ends the wait.
        awaitEvent("onChangedBriraLiaData enabled=true Bundle[{}]")
        // The plug-in's lock screen items go into the container the callback offers.
        assertEquals(1, host.briraliaContainer.childCount)
        // The item's text arrives after the enabled event, so the container is polled for up to
        // 200 rounds of 25 ms, idling the looper between checks. The assertion below reports what
        // the container holds if time runs out.
        for (i in 0 until 200) {
            if (texts(host.briraliaContainer).any { it.toString() == "Have a nice day" }) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertTrue("container shows ${texts(host.briraliaContainer)}",
            texts(host.briraliaContainer).any { it.toString() == "Have a nice day" })
        assertTrue(host.plugin.isBriraLiaEnabled)
        // Both the lock icon modifier and the unlock animation controller must be non-null on the
        // new plug-in.
        assertNotNull(host.plugin.getModifier<Any>("lockIconDrawable"))
        assertNotNull(host.plugin.unlockAnimationController)
    }

    @Test
    fun hostsBelowOneUi61GetTheOldPlugin() {
        // With the lower version the delegate is the older implementation, which reports the
        // feature off.
        assertEquals("OldPluginBriraLiaImpl", load("60000").javaClass.simpleName)
        assertFalse(host.plugin.isBriraLiaEnabled)
    }

    @Test
    fun turningTheFeatureOffTellsTheHostTheDataIsUnavailable() {
        load("70000")
        host.init()
        awaitEvent("onChangedBriraLiaData enabled=true Bundle[{}]")
        // Cleared so the next wait can only match an event raised after this point, not the one
        // left over from init.
        host.events.clear()
        (host.plugin as PluginBriraLiaImpl).let {
            val impl = PluginBriraLiaImpl::class.java.getDeclaredField("delegate").apply { isAccessible = true }.get(it) as NewPluginBriraLiaImpl
            // Switching the feature off through the use case must reach the host as an
            // "enabled=false" data change.
            impl.isBriraLiaEnabledUseCase.setEnabled(false)
            awaitEvent("onChangedBriraLiaData enabled=false Bundle[{}]")
            assertFalse(host.plugin.isBriraLiaEnabled)
            // Turned back on, so that no late write of "off" reaches the next test's store.
            host.events.clear()
            impl.isBriraLiaEnabledUseCase.setEnabled(true)
        }
        awaitEvent("onChangedBriraLiaData enabled=true Bundle[{}]")
    }

    @Test
    fun removingTheClockPackLeavesTheDataUnavailable() {
        load("70000")
        host.init()
        awaitEvent("onChangedBriraLiaData enabled=true Bundle[{}]")
        host.events.clear()
        // The clock pack is removed from the package manager before the host reports a removal, so
        // the check the callback sets off finds it gone.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).removePackage("com.samsung.android.app.clockpack")
        // The removal reported names another package, yet the test expects the data to become
        // unavailable because the clock pack itself is no longer installed.
        host.plugin.onPackageRemoved("com.samsung.android.app.aodservice", false)
        awaitEvent("onChangedBriraLiaData enabled=false Bundle[{}]")
    }

    @Test
    fun itemsTheServiceCouldNotGiveAtStartShowWhenTheScreenIsLaidOutAgain() {
        // The AOD service's provider is not up yet when the plug-in first asks for its items.
        load("70000")
        host.layout(1080, 2340)
        host.init()
        awaitEvent("onChangedBriraLiaData enabled=true Bundle[{}]")
        // Lets the plug-in's first read, made while no provider exists, finish before the provider
        // appears.
        shadowOf(Looper.getMainLooper()).idle()
        // It comes up holding the saved text while the screen is turned and turned back.
        Robolectric.setupContentProvider(LockScreenDataContent::class.java, "com.samsung.android.app.aodservice.provider.LockScreenDataContent")
        SystemUiPluginStart.saveItems(RuntimeEnvironment.getApplication())
        // Laying the screen out as landscape and then as portrait again is what the test expects
        // to make the plug-in ask for its items once more.
        host.layout(2340, 1080)
        shadowOf(Looper.getMainLooper()).idle()
        host.layout(1080, 2340)
        for (i in 0 until 200) {
            if (texts(host.briraliaContainer).any { it.toString() == "Have a nice day" }) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertTrue("container shows ${texts(host.briraliaContainer)}",
            texts(host.briraliaContainer).any { it.toString() == "Have a nice day" })
    }

    @Test
    fun anUnlockWithoutADurationStillPlaysTheAnimation() {
        // The unlock animation turned on in its settings screen, saved into the lock editor's
        // provider as another process saves it.
        val settings = UnlockAnimationDefaults.defaultData().copy(enabled = true, type = UnlockAnimationType.FADE)
        val app = RuntimeEnvironment.getApplication()
        // The call runs on another thread and is joined, so the settings are stored before the
        // plug-in is loaded.
        thread {
            app.contentResolver.call(Uri.parse("content://com.samsung.systemui.briralia.data.provider.LockEditorDataProvider"),
                "simple_post", "unlock_animation_data", Bundle().apply { putString("simple_value", JsonUtils.toJson(settings)) })
        }.join()
        load("70000")
        host.layout(1080, 2340)
        host.init()
        awaitEvent("onChangedBriraLiaData enabled=true Bundle[{}]")
        val controller = host.plugin.unlockAnimationController
        // The session records what the animation applies, and its applied count is checked at the
        // end.
        val session = host.LockScreenSession()
        // The interface lets the host leave the duration out. Calls made before the controller
        // has read the saved settings start nothing, so the host's unlock is repeated until one
        // starts.
        for (i in 0 until 200) {
            controller.startUnlockAnimation(session, null,
                { host.events.add("unlock animation started") }, { host.events.add("unlock animation ended") })
            if (host.events.contains("unlock animation started")) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertTrue("host saw ${host.events}", host.events.contains("unlock animation started"))
        // Advances the main looper's clock by two seconds so the started animation runs to its
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Exactly one end event is expected, even though the loop may have called
        // startUnlockAnimation several times before one started.
        assertEquals(1, host.events.count { it == "unlock animation ended" })
        // A positive applied count shows the animation wrote at least one frame into the session.
        assertTrue(session.applied > 0)
    }
}
