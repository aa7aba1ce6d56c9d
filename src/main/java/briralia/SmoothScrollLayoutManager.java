/*
 * A LinearLayoutManager whose smooth scrolling uses a DpiSmoothScroller built from the
 * RecyclerView's context and aimed at the requested position.
 */
package briralia;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SmoothScrollLayoutManager extends LinearLayoutManager {
    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        DpiSmoothScroller dpiSmoothScroller = new DpiSmoothScroller(recyclerView.getContext());
        dpiSmoothScroller.setTargetPosition(i);
        startSmoothScroll(dpiSmoothScroller);
    }

    public SmoothScrollLayoutManager(Context context, int i, boolean z) {
        // The arguments are the context, orientation and reverse-layout flag taken by
        // LinearLayoutManager.
        super(context, i, z);
    }
}
