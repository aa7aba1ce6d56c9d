/*
 * Copies each emitted settings snapshot into the controller's mutable fields and pushes the three
 * bounce values into the calculator's shared state, so animations started afterwards read the new
 * settings. Any exception is logged and the interpolator falls back to ease-in-out.
 */
package com.samsung.systemui.splugins.briralia

import android.util.Log

import com.samsung.systemui.briralia.domain.entity.animation.AnimationInterpolator
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCalculator
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for unlock animation data flow
 */
internal class UnlockAnimationDataCollector(
    private val controller: UnlockAnimationControllerImpl
) : FlowCollector<UnlockAnimationData> {

    /**
     * Fields are assigned one at a time with no rollback: if a step throws, the fields before it
     * keep their new values, those after keep their old ones, and only the interpolator is then
     * reset.
     */
    override suspend fun emit(value: UnlockAnimationData) {
        try {
            // Update animation settings
            controller.isEnabled = value.enabled
            // The controller stores the parsed interpolator, not the raw string from the snapshot.
            controller.currentInterpolator = AnimationInterpolator.fromStringOrDefault(value.interpolator)
            controller.currentMosaicMaxBlockSize = value.mosaicMaxBlockSize
            controller.currentSpreadShape = value.spreadShape
            controller.currentSpreadColor = value.spreadColor
            controller.currentWiperColor = value.wiperColor
            controller.currentPaintColor = value.paintColor
            controller.currentPaintStages = value.paintStages
            controller.currentGlitchIntensity = value.glitchIntensity
            controller.currentSwirlDirection = value.swirlDirection
            controller.isSubScreenEnabled = value.subScreenEnabled
            controller.currentBounceIntensity = value.bounceIntensity
            controller.currentBounceSegmentCount = value.bounceSegmentCount
            controller.currentBounceDecayRatio = value.bounceDecayRatio
            
            // Update bounce parameters in calculator
            UnlockAnimationCalculator.bounceIntensity = controller.currentBounceIntensity
            UnlockAnimationCalculator.bounceSegmentCount = controller.currentBounceSegmentCount
            UnlockAnimationCalculator.bounceDecayRatio = controller.currentBounceDecayRatio

            // The log line prints the two colors in hex and leaves out glitch intensity, swirl
            // direction, paint stages and the sub-screen flag.
            Log.d("UnlockAnimationController", "Updated unlock animation data: enabled=${controller.isEnabled}, interpolator=${controller.currentInterpolator}, mosaicMaxBlockSize=${controller.currentMosaicMaxBlockSize}, spreadShape=${controller.currentSpreadShape}, spreadColor=${controller.currentSpreadColor}, wiperColor=0x${controller.currentWiperColor.toString(16)}, paintColor=0x${controller.currentPaintColor.toString(16)}, bounceIntensity=${controller.currentBounceIntensity}, bounceSegmentCount=${controller.currentBounceSegmentCount}, bounceDecayRatio=${controller.currentBounceDecayRatio}")
        } catch (e: Exception) {
            Log.e("UnlockAnimationController", "Error parsing unlock animation data", e)
            // Fall back to the default interpolator on error
            controller.currentInterpolator = AnimationInterpolator.EASE_IN_OUT
        }
    }
}
