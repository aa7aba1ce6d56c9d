/*
 * Abstract data-binding base holding a LockEditorViewModel. Subclasses supply the binding logic
 * through bindData, and the constructor passes its arguments straight to ViewDataBinding.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding3 extends ViewDataBinding {

   public static final int DEFAULT_VALUE;
   public LockEditorViewModel binding;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * This class never assigns the binding field itself; it is left to implementations of this
    * method.
    */
   public abstract void bindData(LockEditorViewModel viewModel);

   public ContentBinding3(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
