/*
 * FrameLayout layout params extended with an enabled flag, a gravity and a weight. Each
 * constructor only delegates to the matching FrameLayout.LayoutParams constructor, so the fields
 * declared here start at false and zero.
 */
package briralia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class WeightedLayoutParams extends FrameLayout.LayoutParams {
    public boolean enabled;
    public int gravity;
    public float weight;

    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }

    public WeightedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
