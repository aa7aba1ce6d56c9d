package briralia

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.samsung.systemui.briralia.presentation.activity.IgnoringBatteryOptActivity

/**
 * One adapter class stands in for many single-method callbacks. Each override casts delegate to
 * the type its callback needs, so a delegate of the wrong type fails with ClassCastException only
 * when that callback fires. kind chooses between targets only where one interface serves several
 * owners.
 */
class DelegateAdapter(
    val delegate: Any,
    val kind: Int
) : ActivityResultCallback<Any>,
    ColorFilterSupplier,
    SimpleLottieValueCallback<ColorFilter> {

    /**
     * delegate must be a boxed Int colour. SRC_ATOP tints the drawn pixels while keeping their
     * alpha. Lottie asks for it on each frame of the layers it is set on.
     */
    override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>?): ColorFilter =
        PorterDuffColorFilter(delegate as Int, PorterDuff.Mode.SRC_ATOP)

    /**
     * Logs the result, then always finishes the activity, whether the exemption was granted or
     * not. A result that is not an ActivityResult throws before anything is logged.
     */
    override fun onActivityResult(any: Any) {
        BriraLiaUtils.logInfoFor(
            delegate as IgnoringBatteryOptActivity,
            "requestIgnoringBatteryOptimization: result = ${(any as ActivityResult)}"
        )
        delegate.finish()
    }

}
