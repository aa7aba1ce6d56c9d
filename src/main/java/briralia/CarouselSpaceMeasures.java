/*
 * Reports a carousel's layout bounds from its CarouselLayoutManager, reading the manager's current
 * size and padding on each call instead of caching them.
 */
package briralia;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSpaceMeasures extends CarouselBounds {
    public final CarouselLayoutManager layoutManager;

    public CarouselSpaceMeasures(CarouselLayoutManager carouselLayoutManager) {
        super(0);
        this.layoutManager = carouselLayoutManager;
    }

    @Override // briralia.CarouselBounds
    public final int bottomEdge() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // The bottom padding is subtracted from the height, so a height of 800 with bottom padding
        // 24 gives 776.
        return carouselLayoutManager.getHeight() - carouselLayoutManager.getPaddingBottom();
    }

    @Override // briralia.CarouselBounds
    public final int leftEdge() {
        return 0;
    }

    @Override // briralia.CarouselBounds
    public final int rightEdge() {
        return this.layoutManager.getWidth();
    }

    @Override // briralia.CarouselBounds
    public final int startEdge() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // Returns the full width when c() is true and 0 otherwise, so the start edge is either the
        // right edge or the left edge.
        return carouselLayoutManager.c() ? carouselLayoutManager.getWidth() : 0;
    }

    @Override // briralia.CarouselBounds
    public final int topEdge() {
        return this.layoutManager.getPaddingTop();
    }
}
