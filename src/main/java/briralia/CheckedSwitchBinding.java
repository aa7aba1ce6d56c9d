/*
 * Binds a Switch's checked state to a view model's brightnessLiveData and sends clicks back to the
 * view model. setViewModel, onFieldChange and invalidateAll each set a bit in dirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the same lock and
 * updates only what they mark.
 */
package briralia;

import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

public final class CheckedSwitchBinding extends CheckedSwitchBindingBase implements BindingClickCallback {
   /**
    * Bit 1 means the observed LiveData changed, bit 2 means a new view model was set, and bit 4
    * means a full refresh. The constructor's invalidateAll replaces the initial value with 4.
    */
   public long dirtyFlags = -1L;
   public final Switch switch0;
   public final BindingClickListener clickListener;

   public CheckedSwitchBinding(View root, DataBindingComponent bindingComponent) {
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
      super(bindingComponent, root, 1);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.switch0 = (Switch) bindings[1];
      this.switch0.setTag(null);
      this.setRootTag(root);
      this.clickListener = new BindingClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onBindingClick(int sourceId, View view) {
      BaseViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         BaseViewModel.launchOnIO(viewModel, new ComposeFunctionSelector(7));
      }
   }

   @Override
   public final void setViewModel(BaseViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(11);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      BaseViewModel viewModel0 = this.viewModel;
      // Any of the three bits re-reads the checked state. For example, flags 2 after setViewModel
      // give 2 & 7 = 2, so the switch is updated, while 2 & 4 = 0 skips the listener.
      long checkedDirty = 7L & flags;
      boolean checked = false;
      if (checkedDirty != 0L) {
         Boolean fallback = null;
         LiveData liveData;
         if (viewModel0 != null) {
            liveData = viewModel0.brightnessLiveData;
         } else {
            liveData = null;
         }
         // Registering as local field 0 routes later LiveData changes to onFieldChange, which sets
         // bit 1. A null view model or a null value unboxes to false, leaving the switch
         // unchecked.
         this.updateLiveDataRegistration(0, liveData);
         checked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : fallback);
      }
      if (checkedDirty != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.switch0, checked);
      }
      // The click listener only needs attaching on a full refresh, because it never changes after
      // construction.
      if ((flags & 4L) != 0L) {
         this.switch0.setOnClickListener(this.clickListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return false;
      }
      LiveData liveData = (LiveData) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (11 == variableId) {
         this.setViewModel((BaseViewModel) value);
         return true;
      }
      return false;
   }
}
