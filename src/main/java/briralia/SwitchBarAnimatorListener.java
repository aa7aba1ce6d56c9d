/*
 * Animator update listener that passes each frame's animator and its switch bar to one of two
 * SeslSwitchBar static handlers.
 */
package briralia;

import android.animation.ValueAnimator;

import androidx.appcompat.widget.SeslSwitchBar;

public final class SwitchBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 selects SeslSwitchBar.a; any other value selects SeslSwitchBar.b.
     */
    public final int mode;
    public final SeslSwitchBar switchBar;

    public SwitchBarAnimatorListener(SeslSwitchBar seslSwitchBar, int mode) {
        this.mode = mode;
        this.switchBar = seslSwitchBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int i = this.mode;
        SeslSwitchBar switchBar = this.switchBar;
        switch (i) {
            case 0:
                SeslSwitchBar.a(switchBar, animator);
                return;
            default:
                SeslSwitchBar.b(switchBar, animator);
                return;
        }
    }
}
