package briralia

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.lockeditor.plugin.entity.common.AdaptiveColors
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue

class ColorValueLambda(val colorValueUseCase: GetColorValue) {
    fun invoke(level: Float, color: Color, adaptiveColors: AdaptiveColors): Int {
        // The stored use case is not used; the static computation gets the same three inputs.
        return GetColorValue.computeColorValue(level, color, adaptiveColors)
    }
}
