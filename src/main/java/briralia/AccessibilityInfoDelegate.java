/*
 * Adjusts a view's accessibility node after the default setup, and the integer type picks which
 * single property gets overridden.
 */
package briralia;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityInfoDelegate extends AccessibilityDelegateCompat {
    /**
     * Picks the override: 0 clears collection info, 1 marks the node as not scrollable, and any
     * other value hides the node from accessibility users.
     */
    public final int type;

    public AccessibilityInfoDelegate(int type) {
        this.type = type;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // Each branch calls the superclass first, so the override lands on top of the defaults
        // instead of being replaced by them.
        switch (this.type) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setCollectionInfo(null);
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setScrollable(false);
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setVisibleToUser(false);
                return;
        }
    }
}
