/*
 * Function0 that looks up one child of a FloatingMenuView by id when invoked: kind 0 returns the
 * menu container view, and any other kind returns the collapse button.
 */
package briralia;

import com.samsung.systemui.briralia.R;
import com.samsung.systemui.briralia.presentation.view.floating.list.FloatingMenuView;

import kotlin.jvm.functions.Function0;

public final class MenuViewLookup implements Function0 {

    public final FloatingMenuView menuView;
    public final int kind;

    public MenuViewLookup(FloatingMenuView menuView, int kind) {
        this.kind = kind;
        this.menuView = menuView;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        FloatingMenuView floatingMenuView = this.menuView;
        switch (i) {
            case 0:
                int menuFlag = FloatingMenuView.ZERO_FLAG;
                // findViewById runs on every invoke, so nothing is cached here, and a missing id
                // yields null.
                return floatingMenuView.findViewById(R.id.menu_container);
            default:
                int buttonFlag = FloatingMenuView.ZERO_FLAG;
                return floatingMenuView.findViewById(R.id.collapse_button);
        }
    }
}
