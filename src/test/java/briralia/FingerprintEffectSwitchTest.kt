/*
 * Builds the fingerprint effect view model on a SettingsRepository2 backed by the test context's
 * secure settings, binds it to its layout, and checks the switch against the stored value in both
 * directions. Both secure-setting providers are the same ComposeLambdaProvider. The fourth
 * provider throws if it is read, so this path must not touch it.
 */
package briralia

import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.samsung.systemui.briralia.R
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The fingerprint effect panel's switch (ViewFactoryDispatcher 13's binding on the effect view
 * model): it shows the secure setting fingerprint_effect and a
 * change of the switch writes it.
 */
@RunWith(RobolectricTestRunner::class)
class FingerprintEffectSwitchTest {
    private val context = RuntimeEnvironment.getApplication()
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun switchFollowsAndWritesTheSetting() {
        // The setting starts at 1, so the switch should come up checked.
        Settings.Secure.putInt(context.contentResolver, "fingerprint_effect", 1)
        val secure = ComposeLambdaProvider(Provider { context })
        val settings = SettingsRepository2(Provider { ContextFunctionModule(Provider { context }) }, Provider { secure },
            Provider { secure }, Provider { error("not read") })
        val viewModel = JsonFileListViewModel(listOf("fingerprint_ic_default.json"), SettingRepositoryHolder(Provider { settings }))
        val binding = DataBindingUtil.inflate<FingerprintEffectBinding>(LayoutInflater.from(context),
            R.layout.fingerprint_effect_enable_attribute_layout, null, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = owner
        // Bindings are run and the looper idled, so the stored value reaches the switch before its
        // state is read.
        binding.executePendingBindings()
        shadowOf(Looper.getMainLooper()).idle()
        val switch = (binding as FingerprintEffectEnableAttributeLayoutBinding).switchView
        assertTrue(switch.isChecked)
        // Setting isChecked directly, not by a click, is enough to write the setting; the read
        // that follows needs no idling, so the write completes before the setter returns.
        switch.isChecked = false
        assertEquals(0, Settings.Secure.getInt(context.contentResolver, "fingerprint_effect"))
    }
}
