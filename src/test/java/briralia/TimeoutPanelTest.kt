/*
 * Builds FlowTimer from a settings repository that reads the system screen timeout and from a
 * preferences flow backed by SimpleProviderDao. It inflates the timeout panel with data binding
 * and binds the timer as its view model. panel() writes the system timeout, the stored timeout and
 * the host version before anything is constructed, so the view model sees them from its first
 * read. The helpers address the seven radio buttons by index and report which ones are visible or
 * checked.
 */
package briralia

import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.usecase.setting.GetLockScreenTimeout
import dagger.internal.DoubleCheck
import java.util.concurrent.Executors
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The lock screen timeout panel over its view model (FlowTimer): it offers the options the system's
 * screen timeout allows, checks the stored one, and the option checked on it becomes the timeout
 * state that the cache manager's save writes.
 */
@RunWith(RobolectricTestRunner::class)
class TimeoutPanelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    private val dao = SimpleProviderDao(Provider { context })
    /**
     * DoubleCheck.lazy makes the executor provider yield one instance on first use.
     */
    private val preferences = AvailabilityFlow(DoubleCheck.lazy(CommonUtils.executorProvider), Provider { dao })

    /** Writes a value of the app's settings store, off the main thread (the store refuses main thread writes). */
    private fun store(key: String, value: String) {
        // A one-off background thread; get() blocks until the write has finished, so the value is
        // stored before the panel reads it, and shutdown then releases the thread.
        val writer = Executors.newSingleThreadExecutor()
        writer.submit { dao.setValue(key, value) }.get()
        writer.shutdown()
    }

    /** The panel as the editor shows it, over the screen timeout of 1 minute. */
    private fun panel(storedTimeout: Int, hostVersion: Int?): Pair<FlowTimer, View> {
        // 60000 ms, the one-minute screen timeout that caps the offered options.
        Settings.System.putInt(context.contentResolver, "screen_off_timeout", 60000)
        store("lock_screen_timeout", storedTimeout.toString())
        // A null version is written as the string "null", since toString on a null Int? gives that
        // text.
        store("sys_ui_plugin_version", hostVersion.toString())
        val settings = SettingsRepository2(Provider { ContextFunctionModule(Provider { context }) }, Provider { null },
            Provider { null }, Provider { null })
        val timer = FlowTimer(SettingProvider2(Provider { settings }), GetLockScreenTimeout(Provider { preferences }),
            NotifierRepository(Provider { preferences }, 6))
        val binding = DataBindingUtil.inflate<LockTimeoutPanelBinding>(LayoutInflater.from(context),
            R.layout.layout_lock_screen_timeout_panel, null, false)
        // Without a lifecycle owner, the binding would not observe the view model's LiveData and
        // the options would never update.
        binding.lifecycleOwner = owner
        binding.setViewModel(timer)
        // Applies the bindings synchronously; the idle then runs whatever the view model posted to
        // the main looper.
        binding.executePendingBindings()
        shadowOf(Looper.getMainLooper()).idle()
        return timer to binding.root
    }

    /**
     * Index 0 to 6 maps to radio_0 to radio_6; any other index throws IndexOutOfBoundsException.
     */
    private fun View.option(index: Int) = findViewById<RadioButton>(listOf(R.id.radio_0, R.id.radio_1, R.id.radio_2,
        R.id.radio_3, R.id.radio_4, R.id.radio_5, R.id.radio_6)[index])

    /**
     * Indices of the visible options, in ascending order.
     */
    private fun View.shown() = (0..6).filter { option(it).visibility == View.VISIBLE }
    /**
     * Indices of the checked options; more than one would show in the list.
     */
    private fun View.checked() = (0..6).filter { option(it).isChecked }

    @Test
    fun theOptionCheckedOnThePanelIsTheTimeoutSaved() {
        // A stored timeout of 30 s under host version 1006.
        val (timer, root) = panel(30, 1006)
        // Off, 15 s, 30 s and 1 minute: none above the screen timeout.
        assertEquals(listOf(0, 1, 2, 3), root.shown())
        // The stored 30 s is option 2 in the order Off, 15 s, 30 s, 1 minute.
        assertEquals(listOf(2), root.checked())

        // Option 3 is one minute, the longest option that the screen timeout allows.
        root.option(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // timeoutState holds seconds: option 3 gives 60.
        assertEquals(60L, timer.timeoutState.value)
        // Checking option 3 clears option 2, so exactly one option stays checked.
        assertEquals(listOf(3), root.checked())
    }

    @Test
    fun anOlderHostOffersOnlyTheScreenTimeoutAndALongerTimeoutReadsAsOff() {
        // A stored 300 s, with the host version written as "null".
        val (_, root) = panel(300, null)
        // Only Off and option 3, the one-minute screen timeout, are offered.
        assertEquals(listOf(0, 3), root.shown())
        // 300 s matches none of the shown options, so option 0 is the checked one.
        assertEquals(listOf(0), root.checked())
    }
}
