/*
 * Checks the desktop-mode broadcasts through the manifest's DexReceiver, reading the stored
 * dex_mode value back through SimpleProviderDao. The provider's database lives in a static field,
 * so it is closed and cleared around every test. After each delivery, an empty job joined on
 * BackgroundTaskRunner waits for the receiver's queued write.
 */
package com.samsung.systemui.briralia.data.backup

import android.content.Intent
import android.os.Looper
import briralia.SimpleProviderDao
import com.samsung.systemui.briralia.data.component.provider.BriraLiaInternalDataProvider
import com.samsung.systemui.briralia.util.BackgroundTaskRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The system's DeX broadcasts through the manifest's receiver, stored in the lock editor data store. */
@RunWith(RobolectricTestRunner::class)
class DexReceiverTest {

    private val app = RuntimeEnvironment.getApplication()
    private val store = SimpleProviderDao { app }

    /**
     * Runs both before and after each test, so no database opened by another test's app leaks in
     * or out.
     */
    @Before
    @After
    fun forgetSettingsDatabase() {
        BriraLiaInternalDataProvider.lockContentDatabase?.close()
        BriraLiaInternalDataProvider.lockContentDatabase = null
    }

    /** Delivers the intent, then waits for the jobs queued before an empty one on the same runner. */
    private fun send(intent: Intent) {
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { BackgroundTaskRunner.launch {}.join() }
    }

    @Test
    fun enterAndExitDesktopModeAreStored() {
        // Exactly one DexReceiver must be registered for the enter action.
        assertEquals(1, shadowOf(app).getReceiversForIntent(Intent(ENTER)).count { it is DexReceiver })
        send(Intent(ENTER))
        assertEquals("true", store.getValue("dex_mode"))
        send(Intent(EXIT))
        assertEquals("false", store.getValue("dex_mode"))
    }

    @Test
    fun otherActionsStoreNothing() {
        val receiver = shadowOf(app).getReceiversForIntent(Intent(ENTER)).single { it is DexReceiver }
        // Calling onReceive directly skips the manifest's intent filter, so the receiver's own
        // action check decides what is stored.
        receiver.onReceive(app, Intent("com.samsung.android.desktopmode.action.OTHER"))
        // An intent with no action must store nothing either.
        receiver.onReceive(app, Intent())
        runBlocking { BackgroundTaskRunner.launch {}.join() }
        assertNull(store.getValue("dex_mode"))
    }

    private companion object {
        const val ENTER = "com.samsung.android.desktopmode.action.ENTER_DESKTOP_MODE"
        const val EXIT = "com.samsung.android.desktopmode.action.EXIT_DESKTOP_MODE"
    }
}
