/*
 * Abstract data-binding base holding an included layout binding, three views and a view-model
 * field that subclasses fill through setViewModel. After the fields are set, the constructor links
 * the included binding as contained, clears the tags of two views and tags the root, in that
 * order.
 */
package briralia;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.briralia.presentation.view.floating.list.FloatingMenuView;

/**
 * Base of the floating menu panel's binding (layout floating_menu_view): the included AOD switch
 * row's binding, the panel, its menu container and the list of the other entries.
 */
public abstract class ViewDataBindingBase2 extends ViewDataBinding {
    public final LayoutDataBinding layoutBinding;
    public final FloatingMenuView detailLayout;
    public final ConstraintLayout shadowLayout;
    public final RecyclerView recyclerView;
    public AodSwitchViewModel mViewModel;

    public abstract void setViewModel(AodSwitchViewModel viewModel);

    public ViewDataBindingBase2(DataBindingComponent bindingComponent, View root, LayoutDataBinding layoutBinding,
            FloatingMenuView detailLayout, ConstraintLayout shadowLayout, RecyclerView recyclerView) {
        // One observed field: the included row's binding.
        super((Object) bindingComponent, root, 1);
        this.layoutBinding = layoutBinding;
        this.detailLayout = detailLayout;
        this.shadowLayout = shadowLayout;
        this.recyclerView = recyclerView;
        setContainedBinding(layoutBinding);
        detailLayout.setTag(null);
        shadowLayout.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding can later
        // find it from that view.
        setRootTag(root);
    }
}
