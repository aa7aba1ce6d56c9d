/*
 * After the default node setup, clears the class name that accessibility services see for the
 * host. This happens only when the app bar's view pager has exactly one page and that page is
 * current.
 */
package briralia

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.appbar.model.view.ViewPagerAppBarView

class ViewPagerAccessibilityDelegate(val view: ViewPagerAppBarView) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // The default info is filled first, so the empty class name overrides it.
        super.onInitializeAccessibilityNodeInfo(host, info)
        if (view.getViewpager()?.getAdapter()?.getItemCount() == 1 && view.getViewpager()?.getCurrentItem() == 0) {
            info.setClassName("")
        }
    }
}
