/*
 * A plain tab record whose public fields TabLayout and its tab view read directly. Select goes
 * through the owning layout, and updateView asks the bound RecoilButton to update.
 */
package briralia;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab record linked to its layout and view; both links stay null until attached.
 */
public final class TabLayoutTab {
    public Drawable icon;
    public CharSequence text;

    public CharSequence description;
    public int labelPaddingStart;

    public View customView;
    public int labelPaddingEnd;
    public int tag;

    public TabLayout tabLayout;
    public RecoilButton tabView;

    public final void select() {
        // The field is read into a local once, so the check and the call below use the same
        // layout.
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout == null) {
            // Selecting a detached tab fails immediately and does not fail silently.
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        tabLayout.q(this, true);
    }

    public final void updateView() {
        // Read once into a local, as in select, so the check and the update see the same view.
        RecoilButton recoilButton = this.tabView;
        // Before a view is bound, updating is a no-op.
        if (recoilButton != null) {
            recoilButton.update();
        }
    }
}
