/*
 * Lets an AppCompatSpinner or a Toolbar react to global layout passes by forwarding each
 * onGlobalLayout call to a static helper on that widget class.
 */
package briralia;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

public final class LayoutListenerAdapter implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final ViewGroup target;

    public LayoutListenerAdapter(int kind, ViewGroup viewGroup) {
        this.kind = kind;
        this.target = viewGroup;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // The target must match the kind: 0 needs a spinner, anything else a Toolbar, or the cast
        // fails.
        switch (this.kind) {
            case 0:
                AppCompatSpinner.a((AppCompatSpinner) this.target);
                return;
            default:
                Toolbar.a((Toolbar) this.target);
                return;
        }
    }
}
