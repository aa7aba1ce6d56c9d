// A plain stand-in for the unlock effects' OpenGL ES renderer (a GPU renderer is not rebuilt here):
// the effect sessions drive it as they would the real one; it keeps the surface size and the
// texture it is given and the last effect asked for, and draws nothing.
package com.samsung.systemui.lockstar.presentation.util

import android.content.Context
import android.graphics.Bitmap
import android.view.Surface

class OpenGLEffectRenderer(private val context: Context) {
    var surfaceWidth = 0
        private set
    var surfaceHeight = 0
        private set
    var texture: Bitmap? = null
        private set
    var lastEffect: String? = null
        private set

    fun initialize(surface: Surface, width: Int, height: Int): Boolean {
        surfaceWidth = width
        surfaceHeight = height
        return true
    }

    fun updateTexture(bitmap: Bitmap) {
        texture = bitmap
    }

    fun renderMosaicEffect(blockSize: Float) = draw("mosaic")

    fun renderRippleEffect(radius: Float, edgeFade: Float, frequency: Float, amplitude: Float) = draw("ripple")

    fun renderWarpEffect(frequency: Float, intensity: Float, directionX: Float, directionY: Float) = draw("warp")

    fun renderGlitchEffect(time: Float, intensity: Float, chromaticAberration: Float, scanlineIntensity: Float, noiseAmount: Float) =
        draw("glitch")

    fun renderWaveEffect(time: Float, amplitude: Float, frequency: Float) = draw("wave")

    fun renderSwirlEffect(centerX: Float, centerY: Float, angle: Float, radius: Float, intensity: Float) = draw("swirl")

    fun renderWiperEffect(angle: Float, centerX: Float, centerY: Float, maxDistance: Float, progress: Float, color: Long) =
        draw("wiper")

    fun renderCircleEffect(radius: Float, centerX: Float, centerY: Float, shape: Int, color: Long) = draw("circle")

    fun renderPaintEffect(progress: Float, brushSize: Float, color: Long, stages: Int) = draw("paint")

    fun release() {
        texture = null
        lastEffect = null
    }

    private fun draw(effect: String) {
        lastEffect = effect
    }
}
