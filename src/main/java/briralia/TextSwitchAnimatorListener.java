/*
 * Completes one text switch on a TextSwitcher. At animation start it shows the incoming view fully
 * transparent. At the end it records the target state, drops the owner's animator reference, hides
 * the outgoing view and restores the incoming view's translation and alpha.
 */
package briralia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class TextSwitchAnimatorListener extends AnimatorListenerAdapter {
    public final TextSwitcher owner;
    public final int targetState;
    public final TextView outgoingView;
    public final int mode;
    public final TextView incomingView;

    public TextSwitchAnimatorListener(TextSwitcher owner, int targetState, TextView outgoingView, int mode, TextView incomingView) {
        this.owner = owner;
        this.targetState = targetState;
        this.outgoingView = outgoingView;
        this.mode = mode;
        this.incomingView = incomingView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        TextSwitcher owner = this.owner;
        owner.displayedState = this.targetState;
        owner.activeAnimator = null;
        View outgoing = this.outgoingView;
        if (outgoing != null) {
            // 4 is View.INVISIBLE, so the outgoing view keeps its layout space.
            outgoing.setVisibility(4);
            // Mode 1 also clears the owner's primary text, but only when an outgoing view was
            // supplied.
            if (this.mode == 1) {
                TextView primaryTextView = owner.primaryTextView;
                if (primaryTextView != null) {
                    primaryTextView.setText(null);
                }
            }
        }

        View incoming = this.incomingView;
        if (incoming != null) {
            // Clears any offset and fade the animator left behind, so the view ends at rest even
            // when the animation was cancelled, since cancel also calls onAnimationEnd.
            incoming.setTranslationY(0.0F);
            incoming.setAlpha(1.0F);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View incoming = this.incomingView;
        if (incoming != null) {
            incoming.setVisibility(View.VISIBLE);
            incoming.setAlpha(0.0F);
        }
    }
}
