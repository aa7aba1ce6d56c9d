/*
 * Binds a layout made of a root LinearLayout, an icon and two included panel bindings to a
 * FlowTimer and an AodBrightnessViewModel. setVariable stores a value and sets its dirty bit, and
 * invalidateAll sets the full-rebind bit. executeBindings reads and clears the bits under the
 * lock, then pushes only the affected values into the panels. The included bindings are kept in
 * step by forwarding executeBindingsOn, hasPendingBindings, invalidateAll and setLifecycleOwner to
 * them.
 */
package briralia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.samsung.systemui.briralia.R;

public final class LockScreenTimeoutBinding extends DataBindingBase {
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
   public final ImageView iconView;
   public final LockTimeoutPanelBinding timeoutPanel;
   public final BrightnessPanelBinding brightnessPanel;
   /**
    * Bit 1 marks a new timer, bit 2 a new view model and bit 4 a full rebind. The constructor's
    * invalidateAll replaces this all-ones start value with 4.
    */
   public long dirtyFlags = -1L;

   static {
      // Both included layouts sit inside view 0 and map to binding slots 2 and 3, which the
      // constructor reads.
      INCLUDES.setIncludes(0, new String[]{"layout_lock_screen_timeout_panel", "layout_aod_brightness_panel"},
              new int[]{2, 3},
              new int[]{R.layout.layout_lock_screen_timeout_panel, R.layout.layout_aod_brightness_panel});
   }

   public LockScreenTimeoutBinding(View root, DataBindingComponent component) {
      this(component, root, ViewDataBinding.mapBindings(
              component,
              root,
              4,
              INCLUDES,
              null
      )
      );
   }

   private LockScreenTimeoutBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, 0);
      this.timeoutPanel = (LockTimeoutPanelBinding) bindings[2];
      setContainedBinding(this.timeoutPanel);
      ((LinearLayout) bindings[0]).setTag(null);
      this.brightnessPanel = (BrightnessPanelBinding) bindings[3];
      setContainedBinding(this.brightnessPanel);
      this.iconView = (ImageView) bindings[1];
      this.iconView.setTag(null);
      setRootTag(root);
      // Sets the full-rebind bit, so the first executeBindings applies both variables even if
      // neither was set.
      invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       switch (localFieldId) {
         default:
            return false;
       }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
       super.setLifecycleOwner(owner);
       this.timeoutPanel.setLifecycleOwner(owner);
       this.brightnessPanel.setLifecycleOwner(owner);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      FlowTimer timer = (FlowTimer) this.data;
      AodBrightnessViewModel viewModel = (AodBrightnessViewModel) this.viewModel;
      // Mask 6 covers the view-model bit and the full-rebind bit. A null view model counts as
      // unsupported, which leaves visibility at 8 (View.GONE) rather than 0 (View.VISIBLE).
      long brightnessDirty = dirtyFlags & 6L;
      int visibility = 0;
      if (brightnessDirty != 0L) {
         boolean supported;
         if (viewModel != null) {
            supported = viewModel.isCustomBrightnessSupported();
         } else {
            supported = false;
         }

         if (brightnessDirty != 0L) {
            dirtyFlags |= supported ? 16L : 8L;
         }

         if (!supported) {
            visibility = 8;
         }
      }

      // Mask 5 covers the timer bit and the full-rebind bit, so a change of view model alone
      // leaves the timeout panel untouched.
      if ((5L & dirtyFlags) != 0L) {
         this.timeoutPanel.setViewModel(timer);
      }

      if ((dirtyFlags & 6L) != 0L) {
         this.brightnessPanel.getRoot().setVisibility(visibility);
         this.brightnessPanel.setViewModel(viewModel);
         this.iconView.setVisibility(visibility);
      }

      // Runs pending work in the included bindings even when this binding had no dirty bits of its
      // own.
      ViewDataBinding.executeBindingsOn(this.timeoutPanel);
      ViewDataBinding.executeBindingsOn(this.brightnessPanel);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.timeoutPanel.hasPendingBindings()) {
         return true;
      } else if (this.brightnessPanel.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }

      this.timeoutPanel.invalidateAll();
      this.brightnessPanel.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Variable id 8 is the timer and id 3 is the view model. Any other id returns false to
      // report that it was not handled.
      if (8 == variableId) {
         this.data = (FlowTimer) variable;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(8);
         super.requestRebind();
         return true;
      }
      if (3 == variableId) {
         this.viewModel = (AodBrightnessViewModel) variable;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         this.notifyPropertyChanged(3);
         super.requestRebind();
         return true;
      }

      return false;
   }

}
