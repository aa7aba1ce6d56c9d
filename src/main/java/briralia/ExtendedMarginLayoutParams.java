/*
 * Layout parameters with margins that add no fields or behavior; each constructor only passes its
 * arguments to the matching MarginLayoutParams constructor.
 */
package briralia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public ExtendedMarginLayoutParams(int i10, int i11) {
        super(i10, i11);
    }

    public ExtendedMarginLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedMarginLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
