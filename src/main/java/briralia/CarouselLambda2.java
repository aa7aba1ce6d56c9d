/*
 * Captures density, item size, carousel state and two size bounds. On each invoke it unboxes two
 * float arguments and passes them, with the captured values, to CarouselKt.a for variant 0 or to
 * CarouselKt.r for any other variant.
 */
package briralia;

import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

public final class CarouselLambda2 implements Function2 {
    public final int variant;
    public final Density density;
    public final float itemSize;
    public final CarouselState carouselState;
    public final float minSize;
    public final float maxSize;

    public CarouselLambda2(Density density, float f, CarouselState carouselState, float f2, float f3, int i) {
        this.variant = i;
        this.density = density;
        this.itemSize = f;
        this.carouselState = carouselState;
        this.minSize = f2;
        this.maxSize = f3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are unboxed before the switch, so a non-Number argument throws
        // ClassCastException whatever the variant is.
        float floatValue = ((Number) obj).floatValue();
        float floatValue2 = ((Number) obj2).floatValue();
        switch (this.variant) {
            case 0:
                return CarouselKt.a(this.density, this.itemSize, this.carouselState, this.minSize, this.maxSize, floatValue, floatValue2);
            default:
                return CarouselKt.r(this.density, this.itemSize, this.carouselState, this.minSize, this.maxSize, floatValue, floatValue2);
        }
    }
}
