/*
 * Defers a call that hands a view and three flags to a static routine on NestedScrollView or
 * RecyclerView, chosen by $r8$classId.
 */
package briralia;

import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollRunnable implements Runnable {
    public final /* synthetic */ boolean $repeat;
    public final /* synthetic */ boolean $fadeMarquee;
    public final /* synthetic */ boolean $fadeUpDown;
    public final /* synthetic */ ViewGroup $view;
    public final /* synthetic */ int $r8$classId;

    /**
     * The view must match the id: id 0 needs a NestedScrollView and any other id a RecyclerView,
     * or run throws ClassCastException.
     */
    public /* synthetic */ ScrollRunnable(ViewGroup viewGroup, boolean z, boolean z2, boolean z3, int i) {
        this.$r8$classId = i;
        this.$view = viewGroup;
        this.$repeat = z;
        this.$fadeMarquee = z2;
        this.$fadeUpDown = z3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                // The three booleans go on in the order they were given to the constructor.
                NestedScrollView.a((NestedScrollView) this.$view, this.$repeat, this.$fadeMarquee, this.$fadeUpDown);
                return;
            default:
                RecyclerView.a((RecyclerView) this.$view, this.$repeat, this.$fadeMarquee, this.$fadeUpDown);
                return;
        }
    }
}
