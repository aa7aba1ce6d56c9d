/*
 * Accessibility delegate that runs the default node setup and then marks the node as labeled by
 * the EditText inside the owner's input layout. When that layout has no EditText, the node keeps
 * whatever the superclass set.
 */
package briralia;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class EditTextLabelDelegate extends View.AccessibilityDelegate {
    public final TextSwitcher owner;

    public EditTextLabelDelegate(TextSwitcher textSwitcher) {
        this.owner = textSwitcher;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.owner.inputLayout.getEditText();
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
