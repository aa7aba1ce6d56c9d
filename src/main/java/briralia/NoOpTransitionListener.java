/*
 * Implements LayoutTransition.TransitionListener with empty start and end callbacks, so
 * registering it adds no reaction to layout transitions.
 */
package briralia;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpTransitionListener implements LayoutTransition.TransitionListener {
    @Override
    public final void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
    }

    @Override
    public final void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
    }
}
