/*
 * Keeps a view-pager app bar's page indicator in step with the selected page.
 */
package briralia;

import androidx.appcompat.widget.SeslIndicator;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.model.view.BasicViewPagerAppBarView;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final BasicViewPagerAppBarView appBar;

    public PageChangeListener(BasicViewPagerAppBarView appBar) {
        this.appBar = appBar;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        BasicViewPagerAppBarView basicViewPagerAppBarView = this.appBar;
        // While the bar's delete animation runs, selection changes leave the indicator as it is; a
        // missing indicator is also skipped.
        if (basicViewPagerAppBarView.isDeleteAnimatorRunning) {
            return;
        }
        SeslIndicator indicator = basicViewPagerAppBarView.getIndicator();
        if (indicator != null) {
            indicator.setSelectedPosition(i);
        }
    }
}
