/*
 * Routes focus changes to one of three targets chosen by kind. Kind 0 makes an
 * AnimatedOverlayHolder recompute its visibility, kind 1 makes a PopupHolder track focus, and any
 * other kind passes the view and the focus flag to SearchView.a.
 */
package briralia;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    public FocusChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                AnimatedOverlayHolder animatedOverlayHolder = (AnimatedOverlayHolder) this.target;
                animatedOverlayHolder.updateVisibility(animatedOverlayHolder.shouldShow());
                return;
            case 1:
                PopupHolder popupHolder = (PopupHolder) this.target;
                popupHolder.hasFocus = hasFocus;
                popupHolder.refreshState();
                // Losing focus collapses the popup and resets the dismissed flag that
                // DropdownDismissListener sets.
                if (!hasFocus) {
                    popupHolder.setExpanded(false);
                    popupHolder.dismissed = false;
                    return;
                }
                return;
            default:
                SearchView.a((SearchView) this.target, view, hasFocus);
                return;
        }
    }
}
