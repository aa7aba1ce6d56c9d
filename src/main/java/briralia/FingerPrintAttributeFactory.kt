package briralia

import com.samsung.android.sdk.lockeditor.support.core.HasTag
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
}
