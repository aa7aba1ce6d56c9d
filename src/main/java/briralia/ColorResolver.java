/*
 * Turns a theme attribute into a color int, and blends one color over another after scaling the
 * overlay's alpha.
 */
package briralia;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public abstract class ColorResolver {
    public static int resolveThemeColor(int i, View view) {
        Context context = view.getContext();
        TypedValue resolveAttribute = MaterialAttributes.resolveTypedValueOrThrow(view.getContext(), i, view.getClass().getCanonicalName());
        int resourceId = resolveAttribute.resourceId;
        // A nonzero resourceId means the attribute points at a color resource, which is loaded by
        // id; otherwise the inline color held in data is returned.
        return resourceId != 0 ? ContextCompat.getColor(context, resourceId) : resolveAttribute.data;
    }

    public static int blendAlpha(float f, int color, int n) {
        // Scales the alpha of n by f, then composites n over color: with f = 0.5 and an alpha of
        // 200, n gets alpha 100. An f above 1 can push alpha past 255, which setAlphaComponent
        // rejects.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(n, Math.round(Color.alpha(n) * f)), color);
    }
}
