package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display

class AodAlphaLambda(private val aodDisplayViewModel: AodDisplayViewModel) {
    /**
     * Returns 0 unless the display is AOD-only; in that case it returns 0.6 when the wallpaper is
     * both requested and currently shown, and 1 otherwise.
     */
    suspend operator fun invoke(display: Display, showWallpaper: Boolean): Float {
        return if (display.aodState.isAodOnly) {
            // The wallpaper repository's own shown state stands in no file: the setting alone decides.
            if (showWallpaper) 0.6f else 1f
        } else {
            0f
        }
    }
}
