/*
 * Lifecycle observer that forwards each state change, with its owner and event, to one of four
 * static handlers picked by kind. The constructor stores two untyped references, and each branch
 * casts them to the pair its handler takes: a dispatcher and an activity, a controller and a Job,
 * a target event and a State, or a menu helper and a provider.
 */
package briralia;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.State;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlinx.coroutines.Job;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object other;

    public LifecycleObserverAdapter(int kind, Object target, Object other) {
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                ComponentActivity.a((OnBackPressedDispatcher) this.target, (ComponentActivity) this.other, owner, event);
                return;
            case 1:
                LifecycleController.a((LifecycleController) this.target, (Job) this.other, owner, event);
                return;
            case 2:
                LifecycleEffectKt.q((Lifecycle.Event) this.target, (State) this.other, owner, event);
                return;
            // Any kind above 2, or any negative kind, reaches this branch, so target must be a
            // MenuHostHelper and other a MenuProvider.
            default:
                MenuHostHelper.b((MenuHostHelper) this.target, (MenuProvider) this.other, owner, event);
                return;
        }
    }
}
