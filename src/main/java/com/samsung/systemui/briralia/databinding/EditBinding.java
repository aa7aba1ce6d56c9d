/*
 * Declares the edit screen's binding type, which exposes the layout's two views as final fields.
 * The subclass constructor sets them once from views found in the root; the superclass tracks the
 * binding's rebind state.
 */
package com.samsung.systemui.briralia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.samsung.systemui.briralia.presentation.settings.edit.slidingpanel.SlidingUpPanelLayout;
import com.samsung.systemui.briralia.presentation.settings.preview.Preview;

/**
 * Binding of the edit screen's layout (activity_edit): the sliding up panel layout and the
 * preview inside it. The layout binds no variables.
 */
public abstract class EditBinding extends ViewDataBinding {
    public final SlidingUpPanelLayout slidingLayout;
    public final Preview preview;

    /**
     * localFieldCount is the number of observable fields the binding watches; the only subclass
     * passes 0.
     */
    protected EditBinding(Object bindingComponent, View root, int localFieldCount,
            SlidingUpPanelLayout slidingLayout, Preview preview) {
        super(bindingComponent, root, localFieldCount);
        this.slidingLayout = slidingLayout;
        this.preview = preview;
    }
}
