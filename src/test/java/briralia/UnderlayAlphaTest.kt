/*
 * alpha() writes the AOD wallpaper setting and the display state, then builds a fresh
 * AodDisplayViewModel over them. It observes the view model's combined LiveData until the main
 * looper is idle and returns its value. Each call builds new settings and view model objects, so
 * the environment DAO and the system setting are the only state that one call carries into the
 * next.
 */
package briralia

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.factory.makeDisplay
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The editor underlay's alpha (AodDisplayViewModel's combined state, SwitchedSupplier 24): 1 on the
 * AOD alone, 0.6 there while the AOD shows the wallpaper, 0 on the lock screen.
 */
@RunWith(RobolectricTestRunner::class)
class UnderlayAlphaTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The lifecycle is never moved past its initial state; observeForever below does not depend on
     * it.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this)
    }
    private val environmentDao = EnvironmentDao()
    private val environment = EnvironmentRepositoryImpl(environmentDao, ScreenTypeProvider(), Provider<LifecycleOwner> { owner })
    private val env = Provider<EnvironmentRepository> { environment }

    private fun alpha(aod: Display.AOD, showWallpaper: Int): Float? {
        // The setting is written before the view model is built, so its first read already sees
        // it.
        Settings.System.putInt(context.contentResolver, "aod_show_lockscreen_wallpaper", showWallpaper)
        // Only the AOD mode varies between calls; type and orientation are fixed to a single
        // portrait display.
        environmentDao.displayState.value = makeDisplay(Display.Type.SingleDisplay, Display.Orientation.Portrait, aod)
        val dao = ContextFunctionModule(Provider { context })
        // The fourth provider throws if it is invoked, so the test fails if computing the alpha
        // reaches it; the same holds for the factory's provider below.
        val settings = SettingsRepository2(Provider { dao }, Provider { dao }, Provider { dao }, Provider { error("not read") })
        val viewModel = AodDisplayViewModel(EnvironmentFlowProvider(env), PowerManagerFactory(Provider { settings }, 0),
            EnvironmentFlowFactory(env, Provider { error("not read") }))
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.combinedState.value as LiveData<Float>
        // LiveData computes only while observed, so the empty observer is what makes a value
        // appear.
        state.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        // null if nothing was emitted, which fails the float comparison in the caller.
        return state.value
    }

    @Test
    fun alphaFollowsTheAodAndItsWallpaper() {
        // The AOD alone without the wallpaper gives full alpha, 1.
        assertEquals(1f, alpha(Display.AOD.AodOnly, 0))
        // The same AOD with the wallpaper shown gives 0.6.
        assertEquals(0.6f, alpha(Display.AOD.AodOnly, 1))
        assertEquals(0f, alpha(Display.AOD.LockScreenOnly, 1))
    }
}
