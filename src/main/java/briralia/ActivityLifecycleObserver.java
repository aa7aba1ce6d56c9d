/*
 * Forwards every lifecycle event from an observed owner to one of two static handlers on
 * ComponentActivity, chosen by the kind fixed at construction. Kind 0 goes to d and any other
 * value goes to e. Both handlers receive the held activity, the owner and the event.
 */
package briralia;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityLifecycleObserver(ComponentActivity activity, int id) {
        this.kind = id;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int n = this.kind;
        ComponentActivity activity = this.activity;
        switch (n) {
            default: {
                ComponentActivity.e(activity, owner, event);
                return;
            }
            case 0: {
                ComponentActivity.d(activity, owner, event);
            }
        }
    }
}
