/*
 * Turns a vertical position fraction and the environment's adaptive colors into a packed color
 * integer. The two flow methods combine a position flow with the environment's colors flow, so a
 * new color is emitted whenever any input emits. colorValue instead reads the colors once, from
 * the flow's current value.
 */
package com.samsung.systemui.briralia.domain.usecase.item

import com.samsung.android.sdk.aodservice.entities.color.AdaptiveColor
import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.color.StaticColor
import com.samsung.android.sdk.lockeditor.plugin.entity.common.AdaptiveColors
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import briralia.EnvironmentRepository

class GetColorValue(
    private val environmentRepository: Provider<EnvironmentRepository>
) {
    /**
     * Emits only the band's content color as white, black or gray, with no item color involved.
     */
    fun contentColorFlow(yPercentFlow: Flow<Float>): Flow<Int> {
        return combine(
            yPercentFlow,
            environmentRepository.get().colorsFlow,
        ) { yPercent, colors ->
            val contentColor = when {
                // Example: 0.5 fails the first test and passes the second, so it takes the middle
                // band; exactly 0.625 falls through to the bottom band.
                yPercent < 0.375f -> colors.top
                yPercent < 0.625f -> colors.middle
                else -> colors.bottom
            }

            when (contentColor) {
                AdaptiveColors.ContentColor.WHITE -> android.graphics.Color.WHITE
                AdaptiveColors.ContentColor.BLACK -> android.graphics.Color.BLACK
                AdaptiveColors.ContentColor.GRAY -> android.graphics.Color.GRAY
            }
        }
    }

    /**
     * combine emits nothing until all three flows have emitted once, then resolves again on each
     * later emission of any of them.
     */
    fun colorValueFlow(yPercentFlow: Flow<Float>, colorFlow: Flow<Color>): Flow<Int> {
        return combine(
            yPercentFlow,
            colorFlow,
            environmentRepository.get().colorsFlow,
        ) { yPercent, color, colors ->
            resolveColor(yPercent, color, colors)
        }
    }

    /**
     * Synchronous variant that does not follow later color changes.
     */
    fun colorValue(yPercent: Float, color: Color): Int {
        return resolveColor(yPercent, color, environmentRepository.get().colorsFlow.value)
    }

    // The vertical position selects the top, middle or bottom band of the adaptive colors.
    internal fun resolveColor(yPercent: Float, color: Color, colors: AdaptiveColors): Int {
        val contentColor = when {
            yPercent < 0.375f -> colors.top
            yPercent < 0.625f -> colors.middle
            else -> colors.bottom
        }

        // A static color wins at any position, an adaptive color takes the band's adaptive value,
        // and any other color falls back to the band's content color as white, black or gray.
        return when (color) {
            is StaticColor -> {
                color.color
            }

            is AdaptiveColor -> {
                when {
                    yPercent < 0.375f -> colors.adaptiveColorTop
                    yPercent < 0.625f -> colors.adaptiveColorMiddle
                    else -> colors.adaptiveColorBottom
                }
            }

            else -> {
                when (contentColor) {
                    AdaptiveColors.ContentColor.WHITE -> android.graphics.Color.WHITE
                    AdaptiveColors.ContentColor.BLACK -> android.graphics.Color.BLACK
                    AdaptiveColors.ContentColor.GRAY -> android.graphics.Color.GRAY
                }
            }
        }
    }
}
