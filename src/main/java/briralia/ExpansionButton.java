/*
 * Image view that adds a custom expanded drawable state while its expanded flag is set. It also
 * restarts a countdown timer each time it is made visible. Its elevation and the timer duration
 * both come from resources read in the constructor.
 */
package briralia;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import com.samsung.systemui.briralia.R;

public final class ExpansionButton extends ImageView {
    public final ExpansionButtonTimer countdown;
    public boolean expanded;

    public ExpansionButton(Context context) {
        super(context, null, -1);
        setElevation(getResources().getDimension(R.dimen.expansion_button_elevation));
        int duration = context.getResources().getInteger(R.integer.expansion_button_duration);
        this.countdown = new ExpansionButtonTimer(duration, duration);
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // Reserves two extra state slots, which leaves room for mergeDrawableStates to append the
        // expanded state.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
        if (expanded) {
            View.mergeDrawableStates(drawableState, new int[]{R.attr.state_expansion_button_expanded});
        }
        return drawableState;
    }

    public void setAutomaticDisappear(boolean enabled) {
        countdown.cancel();
    }

    public void setExpanded(boolean isExpanded) {
        expanded = isExpanded;
        refreshDrawableState();
    }

    public void setFloated(boolean floated) {
        refreshDrawableState();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            CountDownTimer timer = this.countdown;
            // Cancelling before starting makes repeated VISIBLE calls restart the countdown from
            // its full duration.
            timer.cancel();
            timer.start();
        }
    }
}
