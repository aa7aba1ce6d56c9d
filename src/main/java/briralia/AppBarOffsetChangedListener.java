/*
 * Single-method callback that receives an AppBarLayout together with its vertical offset.
 */
package briralia;

import com.google.android.material.appbar.AppBarLayout;

public interface AppBarOffsetChangedListener {
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
