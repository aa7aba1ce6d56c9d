/*
 * Wraps one deferred call on a target with one int argument as a Runnable: kind 0 calls
 * BasicViewPagerAppBarView.a, kind 1 calls ResourcesCompat.FontCallback.b, and any other kind
 * passes the argument to SideSheetBehavior.c for the view held in p.
 */
package briralia;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.appbar.model.view.BasicViewPagerAppBarView;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;

    public DeferredAction(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BasicViewPagerAppBarView.a((BasicViewPagerAppBarView) this.target, this.arg);
                return;
            case 1:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) this.target, this.arg);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // When p yields null the run does nothing; the target must be of the type its kind
                // expects, or the cast throws.
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.c(view, this.arg, false);
                    return;
                }
                return;
        }
    }
}
