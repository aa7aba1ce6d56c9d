/*
 * Defers a CarouselPageSize computation until invoked and picks one of two CarouselKt helpers by
 * kind.
 */
package briralia;

import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselPageSize;

import kotlin.jvm.functions.Function0;

public final class CarouselPageSizeSupplier implements Function0 {
    public final int kind;
    public final CarouselPageSize pageSize;

    public CarouselPageSizeSupplier(CarouselPageSize pageSize, int kind) {
        this.kind = kind;
        this.pageSize = pageSize;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls CarouselKt.n, and every other value, negatives included, falls through to
        // CarouselKt.p.
        switch (this.kind) {
            case 0:
                return CarouselKt.n(this.pageSize);
            default:
                return CarouselKt.p(this.pageSize);
        }
    }
}
