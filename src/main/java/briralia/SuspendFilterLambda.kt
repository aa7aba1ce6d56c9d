/*
 * Gates a nullable string on two flags, and a touch point on a rectangle's bounds.
 */
package briralia

import android.graphics.PointF
import android.graphics.RectF
import com.samsung.systemui.briralia.domain.entity.setting.Available

class SuspendFilterLambda {
    /**
     * Yields null when data is null, or when either setting.value or enable is false.
     */
    suspend operator fun invoke(data: String?, setting: Available, enable: Boolean) =
        data?.takeIf { setting.value && enable }

    suspend operator fun invoke(
        enable: Boolean,
        position: PointF,
        view: RectF
    ): Boolean {
        return enable && view.contains(position.x, position.y)
    }
}
