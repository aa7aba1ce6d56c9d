/*
 * Builds the fingerprint effect list's view model on first access, from an animation file name
 * array and a settings holder. It reports a fixed string as its tag.
 */
package briralia

import android.content.Context
import com.samsung.systemui.briralia.R
import javax.inject.Provider

class FingerPrintEffectAttributeFactory(
    @JvmField val inflater: LockItemViewInflater,
    @JvmField val fingerPrintResources: Provider<*>,
    @JvmField val viewModel: Provider<*>,
    @JvmField val isFingerPrintEffectEnabled: Provider<*>
) : TagProvider {

    /**
     * Runs only on the first read of value. The casts to ContextHolder and SettingRepositoryHolder
     * throw ClassCastException if the providers supply other types.
     */
    val attributeLazy = lazy {
        // The effect list's view model: the animation files and the fingerprint effect setting.
        JsonFileListViewModel(
            ((fingerPrintResources.get() as ContextHolder).context.get() as Context).resources
                .getStringArray(R.array.finger_print_animation_file_name).toList(),
            isFingerPrintEffectEnabled.get() as SettingRepositoryHolder)
    }

    override val tag: String get() {
        return "FingerPrintEffectAttributeFactory"
    }
}
