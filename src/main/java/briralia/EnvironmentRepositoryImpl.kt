package briralia

import android.util.SizeF

import android.graphics.Point
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.factory.copy
import com.samsung.android.sdk.lockeditor.plugin.entity.common.AdaptiveColors
import com.samsung.android.sdk.lockeditor.support.builders.adaptiveColors
import com.samsung.android.view.SemWindowManager
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// staticFeatureDao is accepted but not used.
class EnvironmentRepositoryImpl(val environmentDao: EnvironmentDao, staticFeatureDao: ScreenTypeProvider, val lifecycleOwner: Provider<*>) : EnvironmentRepository, TagProvider {
    /**
     * Each lazy value shares one initializer class; the number picks which value it computes.
     */
    val initialDisplay = lazy(StateSourceProvider(this, 0))
    val displayWidth = lazy(StateSourceProvider(this, 1))
    val displayHeight = lazy(StateSourceProvider(this, 2))
    val displayRotation = lazy(StateSourceProvider(this, 3))
    val displayCache = lazy(ConstantInitializer(18))
    /**
     * Starts at 0.0 so collectors receive a value before any progress is reported.
     */
    val progressFlow: MutableStateFlow<Float> = MutableStateFlow(0.0f)
    override val tag: String
        get() {
            return "EnvironmentRepositoryImpl"
        }

    /**
     * The wallpaper-adaptive content colors of the top, middle and bottom bands; white content
     * until the system reports the first set.
     */
    override val colorsFlow: MutableStateFlow<AdaptiveColors> = MutableStateFlow(
        adaptiveColors(
            AdaptiveColors.ContentColor.WHITE, AdaptiveColors.ContentColor.WHITE,
            AdaptiveColors.ContentColor.WHITE, AdaptiveColors.ContentColor.WHITE,
            AdaptiveColors.ContentColor.WHITE, android.graphics.Color.WHITE,
            android.graphics.Color.WHITE, android.graphics.Color.WHITE
        )
    )

    override fun setAdaptiveColors(colors: AdaptiveColors) {
        colorsFlow.value = colors
    }

    override val isAodState: StateFlow<Boolean>
        get() = displayRotation.value as StateFlow<Boolean>

    override fun currentDisplay(): Display = environmentDao.displayState.value

    override fun setCurrentDisplay(display: Display) {
        logDebug("setCurrentDisplay: " + display)
        // Writing the value pushes the new display to everything observing currentDisplay.
        environmentDao.displayState.value = display
    }

    /**
     * Takes the doze amount the system reports (0 awake, 1 fully dozing): it is kept in
     * progressFlow, and the current display is the AOD one only while fully dozing.
     */
    fun updateCurrentDisplay(darkAmount: Float) {
        progressFlow.value = darkAmount
        val aod = if (darkAmount == 1.0f) Display.AOD.AodOnly else Display.AOD.LockScreenOnly
        environmentDao.displayState.value = currentDisplay().copy(aod = aod)
    }

    override fun setRootBoundSize(width: Float, height: Float) {
        environmentDao.screenSize.value = SizeF(width, height)
    }

    override fun getProfileId(): String = environmentDao.profileState.value

    override fun setProfileId(profileId: String) {
        logDebug("setProfileId: " + profileId)
        environmentDao.profileState.value = if ("0" == profileId) "" else profileId
    }

    // Queries the initial display size; the result is not used.
    fun loadInitialDisplaySize() {
        val point = Point()
        SemWindowManager.getInstance().getInitialDisplaySize(point)
    }
}
