/*
 * Reads and writes the feature's enabled and availability values through the AvailabilityFlow that
 * the application's own graph provides. It checks both the stored strings and the flows that parse
 * them. Writes go through setEnabled and setAvailable, or straight to providerDao with raw
 * strings. Because observers update asynchronously, each check goes through awaitValue, which
 * polls while idling the main looper.
 */
package briralia

import android.os.Looper
import com.samsung.systemui.briralia.BriraLiaApp
import com.samsung.systemui.briralia.data.component.provider.BriraLiaInternalDataProvider
import com.samsung.systemui.briralia.domain.entity.setting.Available
import com.samsung.systemui.briralia.plugin.inject.component.DaggerBriraLiaProcessComponent
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The stored enabled state and availability the launcher and the providers read, through the
 * preference repository of the application's own Dagger graph and the manifest's data provider.
 */
@RunWith(RobolectricTestRunner::class)
class EnabledStateRulesTest {

    private lateinit var repository: AvailabilityFlow

    /** The data provider keeps its database in a static; each test starts and leaves with none. */
    @Before
    fun setUp() {
        BriraLiaInternalDataProvider.lockContentDatabase = null
        val app = RuntimeEnvironment.getApplication() as BriraLiaApp
        // Cast to the generated component implementation so that its subcomponent can be built
        // directly.
        val graph = app.applicationInjector() as DaggerBriraLiaProcessComponent.BriraLiaProcessComponentImpl
        // The settingRepository provider is unwrapped and cast to AvailabilityFlow, so the test
        // can reach stateFlow, enabledFlow and providerDao.
        repository = DaggerBriraLiaProcessComponent.GtsLockScreenProviderSubcomponentImpl(graph, null)
            .isBriraLiaAvailable().settingRepository.get() as AvailabilityFlow
    }

    @After
    fun tearDown() {
        BriraLiaInternalDataProvider.lockContentDatabase = null
    }

    /**
     * Tries up to 200 times, 25 ms apart (about 5 seconds), idling the main looper each time; the
     * final assertEquals reports the last value read if it never matched.
     */
    private fun <T> awaitValue(expected: T, read: () -> T) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (read() == expected) return
            Thread.sleep(25)
        }
        assertEquals(expected, read())
    }

    @Test
    fun availabilityIsUnknownUntilWrittenThenReadsBackAsWritten() {
        // Before any write, the flow holds Available.unknown.
        assertEquals(Available.unknown, repository.stateFlow.value)

        val notSupported = Available(false, Available.Cause.NotSupportedAod)
        repository.setAvailable(notSupported)
        // The store keeps the flag and the cause as one string joined by a bar.
        awaitValue("false|NotSupportedAod") { repository.providerDao.getValue("is_available") }
        awaitValue(notSupported) { repository.stateFlow.value }
    }

    @Test
    fun unreadableStoredValuesFallBackToTheDefaults() {
        // Both flows observe the store from here on, before anything is written.
        repository.enabledFlow.value
        repository.stateFlow
        repository.setEnabled(false)
        // The write is read back as false through the flow, which confirms that the flow is
        // observing the store.
        awaitValue(false) { repository.enabledFlow.value.value }
        repository.setAvailable(Available(true))
        awaitValue(Available(true)) { repository.stateFlow.value }

        // Only "true" and "false" are read as such: anything else leaves the feature on, and an
        // availability without its cause is unknown, not a crash of the observer. Written as
        // another process does, off the main thread (the store refuses main-thread writes).
        thread {
            repository.providerDao.setValue("is_enabled", "1")
            // This value is a flag with no "|cause" part, which the availability flow must read as
            // unknown.
            repository.providerDao.setValue("is_available", "true")
        }.join()
        awaitValue(true) { repository.enabledFlow.value.value }
        awaitValue(Available.unknown) { repository.stateFlow.value }
    }
}
