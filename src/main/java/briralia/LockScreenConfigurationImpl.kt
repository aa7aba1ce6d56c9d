/*
 * Receives the content plug-in's screen settings and forwards each one to an environment use case,
 * logging all but the adaptive colours through the HasTag info helper with the tag below as
 * prefix. The display setters pass updateDisplay a lambda that receives a display and returns the
 * one to keep. setDisplay returns its argument whole; the type, orientation and AOD setters return
 * a copy with one field changed. Profile, root size and colours get their use case from a provider
 * on every call.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.factory.copy
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenConfiguration
import com.samsung.android.sdk.lockeditor.plugin.entity.common.AdaptiveColors
import com.samsung.android.sdk.lockeditor.support.core.HasTag
import com.samsung.android.sdk.lockeditor.support.core.info
import com.samsung.systemui.briralia.domain.usecase.env.UpdateAdaptiveColors
import com.samsung.systemui.briralia.domain.usecase.env.UpdateDisplay
import com.samsung.systemui.briralia.domain.usecase.env.UpdateRootSize
import javax.inject.Provider

/**
 * What the lock editor tells the content plug-in about its screen: each setter hands the value to
 * the matching environment use case (display, profile, root size, adaptive colours).
 */
class LockScreenConfigurationImpl(
    private val updateDisplay: UpdateDisplay,
    private val updateProfile: Provider<BundleClient>,
    private val updateRootSize: Provider<UpdateRootSize>,
    private val updateAdaptiveColors: Provider<UpdateAdaptiveColors>,
) : JLockScreenConfiguration, HasTag {

    override val tag: String
        get() = "LockScreenConfiguration"

    override fun setDisplay(display: Display) {
        info("setDisplay $display")
        // The lambda ignores the display it receives and returns the new one as given.
        updateDisplay { display }
    }

    override fun setDisplayType(type: Display.Type) {
        info("setDisplayType $type")
        // Only the type changes; orientation, AOD state and every other field keep the values of
        // the display the lambda receives.
        updateDisplay { copy(type = type) }
    }

    override fun setDisplayOrientation(orientation: Display.Orientation) {
        info("setDisplayOrientation $orientation")
        updateDisplay { copy(orientation = orientation) }
    }

    override fun setDisplayAodState(state: Display.AOD) {
        info("setDisplayAodState $state")
        updateDisplay { copy(aod = state) }
    }

    override fun setRootSize(width: Float, height: Float) {
        info("setRootSize $width x $height")
        // The provider is resolved on every call, so an unscoped binding hands out a new use case
        // each time; width and height pass through as floats.
        updateRootSize.get().invoke(width, height)
    }

    /**
     * The profile string goes to the BundleClient use case unchanged.
     */
    override fun setProfile(profile: String) {
        info("setProfile $profile")
        updateProfile.get().invoke(profile)
    }

    /**
     * Unlike the other setters, this one writes no log line before forwarding.
     */
    override fun setAdaptiveColors(colors: AdaptiveColors) {
        updateAdaptiveColors.get().invoke(colors)
    }
}
