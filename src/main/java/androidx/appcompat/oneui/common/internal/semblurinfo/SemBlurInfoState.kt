/*
 * Defines fixed curve-parameter constants as light and dark pairs at five levels: ZERO, SM, MD, LG
 * and XL. Each pair can fill the two fields of a ColorCurvePreset.
 */
package androidx.appcompat.oneui.common.internal.semblurinfo

import androidx.annotation.RestrictTo
import androidx.core.view.SemBlurCompat

/**
 * The light and dark ZERO entries carry the same seven values, so either one can stand for the
 * other.
 */
val FIGMA_BLUR_COMPONENT_LIGHT_ZERO =
    SemBlurCompat.CurveParameter(0, 0f, 0f, 0f, 255f, 0f, 255f)

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
val FIGMA_BLUR_COMPONENT_DARK_ZERO =
    SemBlurCompat.CurveParameter(0, 0f, 0f, 0f, 255f, 0f, 255f)

/**
 * Within each level, light and dark share the first argument, which grows 200, 240, 270, 300 from
 * SM to XL.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
val FIGMA_BLUR_COMPONENT_LIGHT_SM =
    SemBlurCompat.CurveParameter(200, 0.5f, 15f, 15f, 235f, 122.4f, 249.9f)

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
val FIGMA_BLUR_COMPONENT_DARK_SM =
    SemBlurCompat.CurveParameter(200, 0.45f, -15f, 0f, 235f, 22.3f, 160f)

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
val FIGMA_BLUR_COMPONENT_LIGHT_MD =
    SemBlurCompat.CurveParameter(240, 0.4f, 20f, 15f, 235f, 173.1f, 249.6f)

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
val FIGMA_BLUR_COMPONENT_DARK_MD =
    SemBlurCompat.CurveParameter(240, 0.4f, -15f, 0f, 235f, 31.2f, 112.8f)

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
val FIGMA_BLUR_COMPONENT_LIGHT_LG =
    SemBlurCompat.CurveParameter(270, 0.35f, 25f, 15f, 235f, 204.9f, 250.8f)

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
val FIGMA_BLUR_COMPONENT_DARK_LG =
    SemBlurCompat.CurveParameter(270, 0.35f, -15f, 0f, 235f, 35.8f, 91.9f)

/**
 * The light third argument climbs from 15 to 30 across the levels, while every dark one stays at
 * -15.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
val FIGMA_BLUR_COMPONENT_LIGHT_XL =
    SemBlurCompat.CurveParameter(300, 0.3f, 30f, 15f, 235f, 217.1f, 252.8f)

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
val FIGMA_BLUR_COMPONENT_DARK_XL =
    SemBlurCompat.CurveParameter(300, 0.3f, -15f, 0f, 235f, 39.5f, 75.2f)
