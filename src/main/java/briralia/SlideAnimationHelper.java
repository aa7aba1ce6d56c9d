/*
 * Supplies the size and translation for sliding a view along one axis, chosen by mode. Mode 0
 * moves down by height plus bottom margin, mode 1 moves left by width plus left margin, and any
 * other mode moves right by width plus right margin.
 */
package briralia;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class SlideAnimationHelper extends BindingAdapters {
    public final int mode;

    public SlideAnimationHelper(int i) {
        this.mode = i;
    }

    @Override // briralia.BindingAdapters
    public final int getSize(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        // Uses measured sizes, so the view must already be measured. Mode 0 with height 40 and
        // bottom margin 6 gives 46.
        switch (this.mode) {
            case 0:
                return view.getMeasuredHeight() + marginLayoutParams.bottomMargin;
            case 1:
                return view.getMeasuredWidth() + marginLayoutParams.leftMargin;
            default:
                return view.getMeasuredWidth() + marginLayoutParams.rightMargin;
        }
    }

    @Override // briralia.BindingAdapters
    public final int getViewEdge() {
        // The edge codes 1, 2 and 0 follow the same mode order as getSize and
        // getTranslationAnimator.
        switch (this.mode) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override // briralia.BindingAdapters
    public final ViewPropertyAnimator getTranslationAnimator(int i, View view) {
        // Mode 1 negates the distance so that a positive size moves the view left. Width 100 with
        // left margin 8 gives translationX(-108).
        switch (this.mode) {
            case 0:
                return view.animate().translationY(i);
            case 1:
                return view.animate().translationX(-i);
            default:
                return view.animate().translationX(i);
        }
    }
}
