/*
 * Exposes one ToggleableAppBarItem as a Function2 over a Composer and an int, forwarding both with
 * the item to ToggleableAppBarItem.a, e or g by variant.
 */
package briralia;

import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ToggleableAppBarItemContent implements Function2 {
    public final int variant;
    public final ToggleableAppBarItem item;

    public ToggleableAppBarItemContent(ToggleableAppBarItem toggleableAppBarItem, int i) {
        this.variant = i;
        this.item = toggleableAppBarItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 calls a, 1 calls e, and every other value calls g; the second argument must be
        // a non-null Integer for unboxing.
        switch (this.variant) {
            case 0:
                return ToggleableAppBarItem.a(this.item, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ToggleableAppBarItem.e(this.item, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ToggleableAppBarItem.g(this.item, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
