/*
 * Draws debug lines over a RecyclerView after its items are drawn, one for each entry in keylines,
 * reusing a single Paint whose width and color are reset during each draw pass.
 */
package briralia;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.samsung.systemui.briralia.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    public final Paint linePaint = new Paint();
    public final List keylines = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        this.linePaint.setStrokeWidth(5.0f);
        this.linePaint.setColor(-65281);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        // This resource width replaces the constructor's 5.0f on every draw.
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        this.linePaint.setStrokeWidth(dimension);
        for (Keyline keyline : (List<Keyline>) this.keylines) {
            keyline.getClass();
            // A blend ratio of 0 returns the first color unchanged, so every line keeps the color
            // set in the constructor.
            this.linePaint.setColor(ColorUtils.blendARGB(-65281, -16776961, 0.0f));
            // The layout manager must be a CarouselLayoutManager or the cast throws. When b() is
            // true the line runs along x = 0 between two y values; otherwise it runs along y = 0
            // between two x values.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).b()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.e(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.a(), this.linePaint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).b.b(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.c(), 0.0f, this.linePaint);
            }
        }
    }
}
