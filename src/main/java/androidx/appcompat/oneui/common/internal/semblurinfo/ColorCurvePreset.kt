/*
 * Holds one blur color-curve parameter set for the light theme and one for the dark theme, and
 * passes both to ThemeResourceImpl.
 */
package androidx.appcompat.oneui.common.internal.semblurinfo

import androidx.annotation.RestrictTo
import androidx.appcompat.oneui.common.internal.resource.ThemeResourceImpl
import androidx.core.view.SemBlurCompat

/**
 * Leaving out the dark argument reuses the light curve, so both themes get the same parameter
 * object.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class ColorCurvePreset(
    val colorCurvePresetLight: SemBlurCompat.CurveParameter,
    val colorCurvePresetDark: SemBlurCompat.CurveParameter = colorCurvePresetLight
) : ThemeResourceImpl<SemBlurCompat.CurveParameter>(colorCurvePresetLight, colorCurvePresetDark)
