/*
 * Reacts to both a data change and an invalidation of the observed data set by calling o() on the
 * held TabLayout, so both events are handled the same way.
 */
package briralia;

import android.database.DataSetObserver;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutObserver extends DataSetObserver {
    public final TabLayout tabLayout;

    public TabLayoutObserver(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onChanged() {
        this.tabLayout.o();
    }

    @Override
    public final void onInvalidated() {
        this.tabLayout.o();
    }
}
