/*
 * Abstract data binding for the custom shortcut thumbnail layout, holding a ShortcutViewModel.
 * inflate passes a null parent and attachToParent false, so the caller must attach the root view
 * itself.
 */
package briralia;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.systemui.briralia.R;

public abstract class LayoutBinding extends ViewDataBinding {
   public static final int INVALID_ID = 0;
   public ShortcutViewModel model;

   public LayoutBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setModel(ShortcutViewModel model);

   public static LayoutBinding inflate(LayoutInflater inflater) {
      return DataBindingUtil.inflate(inflater, R.layout.layout_custom_shortcut_thumbnail, null, false);
   }
}
