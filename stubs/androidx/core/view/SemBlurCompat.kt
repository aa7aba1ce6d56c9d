// A stand-in for the Samsung UI library's androidx.core.view.SemBlurCompat: only its colour-curve
// parameter record, which the blur presets are built from.
package androidx.core.view

object SemBlurCompat {
    data class CurveParameter(
        val curve: Int,
        val saturation: Float,
        val curveBias: Float,
        val minX: Float,
        val maxX: Float,
        val minY: Float,
        val maxY: Float,
    )
}
