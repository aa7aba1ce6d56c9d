/*
 * RecyclerView smooth scroller whose per-pixel scroll time shrinks as screen density rises.
 */
package briralia;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class DpiSmoothScroller extends LinearSmoothScroller {
    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // LinearSmoothScroller treats the result as milliseconds per pixel. For example, 400 dpi
        // gives 0.25 ms and 160 dpi gives 0.625 ms.
        return 100.0f / displayMetrics.densityDpi;
    }

    public DpiSmoothScroller(Context context) {
        super(context);
    }
}
