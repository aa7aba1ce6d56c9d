/*
 * LinearLayout layout parameters extended with an index, animation info and an interpolator. Each
 * constructor only forwards to the matching LinearLayout.LayoutParams constructor, so these three
 * fields stay at 0 or null until a caller assigns them.
 */
package briralia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class ExtendedLayoutParams extends LinearLayout.LayoutParams {
  public int layoutIndex;
  public BundleClient animationInfo;
  public Interpolator interpolator;

  public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
    super(layoutParams);
  }

  public ExtendedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
    super(marginLayoutParams);
  }

  public ExtendedLayoutParams(int width, int height) {
    super(width, height);
  }

  public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public ExtendedLayoutParams(LinearLayout.LayoutParams layoutParams) {
    super(layoutParams);
  }
}
