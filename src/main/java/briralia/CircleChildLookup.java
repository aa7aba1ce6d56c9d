/*
 * Deferred lookup that finds one of two children inside a FloatingButtonGroupView when invoked.
 */
package briralia;

import android.view.ViewGroup;

import com.samsung.systemui.briralia.R;
import com.samsung.systemui.briralia.presentation.view.floating.circle.FloatingButtonGroupView;

import kotlin.jvm.functions.Function0;

public final class CircleChildLookup implements Function0 {
    public final int kind;
    public final FloatingButtonGroupView view;

    public CircleChildLookup(FloatingButtonGroupView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {

        // Kind 0 returns circle_center as a plain View; any other kind returns circle_ui_container
        // cast to ViewGroup, which throws ClassCastException if that view is not a ViewGroup. Both
        // lookups give null when the id is not found.
        switch (this.kind) {
            case 0: {
                int flag = FloatingButtonGroupView.DEFAULT_FLAG;
                return this.view.findViewById(R.id.circle_center);
            }
            default: {
                int flag = FloatingButtonGroupView.DEFAULT_FLAG;
                return (ViewGroup)this.view.findViewById(R.id.circle_ui_container);
            }
        }
    }
}
