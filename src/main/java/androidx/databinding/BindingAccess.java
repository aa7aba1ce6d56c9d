/*
 * Public static wrappers that pass their arguments straight on to ViewDataBinding's protected
 * members, which they can reach only because this class sits in androidx.databinding.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * ViewDataBinding's mapBindings and setRootTag are protected: the generated mapper of another
 * package (com.samsung.systemui.briralia.presentation.DataBinderMapperImpl), which builds some
 * bindings in place, reaches them through here.
 */
public final class BindingAccess {
    /**
     * Only the static calls are meant to be used; the private constructor keeps any instance from
     * being made.
     */
    private BindingAccess() {
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View view) {
        binding.setRootTag(view);
    }
}
