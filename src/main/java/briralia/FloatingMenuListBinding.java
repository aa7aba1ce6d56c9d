/*
 * Data binding for the floating menu list layout, whose one bound variable is an
 * AodSwitchViewModel handed to the included switch-panel binding. Changes are recorded as bits in
 * dirtyFlags under the object's lock: 0x1 when the included binding reports a change, 0x2 when a
 * view model is set, 0x8 on invalidateAll. executeBindings drains the bits, rebinds the model only
 * for 0x2 or 0x8, and then always runs the included binding's pending work.
 */
package briralia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.briralia.R;
import com.samsung.systemui.briralia.presentation.view.floating.list.FloatingMenuView;

public final class FloatingMenuListBinding extends ViewDataBindingBase2 {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;
  
  static {
    // Six binding slots. The panel layout is included under slot 1 and bound at slot 2, while the
    // id map places the title, collapse button and recycler view at slots 3 to 5.
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    includedLayouts.setIncludes(1,
        new String[] {"floating_menu_list_aod_switch_panel"},
        new int[] {2},
        new int[] {R.layout.floating_menu_list_aod_switch_panel});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(androidx.loader.R.id.title, 3);
    viewIdMap.put(R.id.collapse_button, 4);
    viewIdMap.put(R.id.recyclerView, 5);
  }
  
  public FloatingMenuListBinding(DataBindingComponent bindingComponent, View root,
      LayoutDataBinding layoutBinding, FloatingMenuView detailLayout,
      ConstraintLayout shadowLayout, RecyclerView recyclerView) {
    super(bindingComponent, root, layoutBinding, detailLayout, shadowLayout, recyclerView);
  }
  
  @Override
  public final void setViewModel(AodSwitchViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // Id 4 is the same id setVariable accepts for this model. requestRebind then lets
    // executeBindings pick up the 0x2 bit.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  
  private boolean onFieldChange(LayoutDataBinding localFieldLayout, int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x01L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared inside the lock. A change arriving during binding then sets
    // fresh bits for the next pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AodSwitchViewModel viewModel = mViewModel;
    // 0xa is 0x2 | 0x8. For example, after invalidateAll the flags are 0x8, and 0x8 & 0xa is 0x8,
    // so bindModel runs. A lone 0x1 gives 0, so only the included binding re-executes.
    if ((dirtyFlags & 0xaL) != 0) {
      layoutBinding.bindModel(viewModel);
    }
    executeBindingsOn(layoutBinding);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (layoutBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning 0x8 instead of OR-ing is enough, because 0x8 already leads to both the model
      // rebind and the included binding's run.
      dirtyFlags = 0x8L;
    }
    layoutBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onFieldChange((LayoutDataBinding) object, fieldId);
    }
    return false;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns false for any id other than 4 or 11 so the caller knows the variable was not taken.
    if (4 == variableId) {
      setViewModel((AodSwitchViewModel) variable);
    } else if (11 == variableId) {
      // Accepted, but not bound by this layout
      FloatingLayoutViewModel innerViewModel = (FloatingLayoutViewModel) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
