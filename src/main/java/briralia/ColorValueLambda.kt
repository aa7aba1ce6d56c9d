package briralia

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.lockeditor.plugin.entity.common.AdaptiveColors
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue

class ColorValueLambda(val colorValueUseCase: GetColorValue) {
    fun invoke(level: Float, color: Color, adaptiveColors: AdaptiveColors): Int {
        // The use case's colour rule on the given adaptive colours (not its environment's).
        return colorValueUseCase.resolveColor(level, color, adaptiveColors)
    }
}
