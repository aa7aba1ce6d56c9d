package briralia

import android.content.Context
import com.samsung.android.sdk.lockeditor.support.core.HasTag
import com.samsung.systemui.briralia.R
import javax.inject.Provider

/**
 * The fingerprint attribute panel: each panel gets a new FingerPrintThumbnailViewModel from the
 * provider; the effect choice is offered while the fingerprint effect setting is on.
 */
class FingerPrintAttributeFactory(
    val inflater: LockItemViewInflater,
    val fingerPrintResources: Provider<*>,
    val viewModelProvider: Provider<*>,
    val isFingerPrintEffectEnabled: Provider<*>,
) : HasTag {
    override val tag: String get() = "FingerPrintAttributeFactory"

    /** The effect list's view model, built on first use: the animation files and the effect setting. */
    val attributeLazy = lazy {
        JsonFileListViewModel(
            ((fingerPrintResources.get() as ContextHolder).context.get() as Context).resources
                .getStringArray(R.array.finger_print_animation_file_name).toList(),
            isFingerPrintEffectEnabled.get() as SettingRepositoryHolder,
        )
    }
}
