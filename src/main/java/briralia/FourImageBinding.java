/*
 * Data binding for a frame layout with four ImageViews, mapped from five slots: slot 0 is the
 * frame and slots 1 to 4 are the images. Pending work is a bit mask in mDirtyFlags, guarded by
 * synchronizing on this. invalidateAll sets the mask to 2, and setting variable 11 ORs in 1
 * through bindViews. executeBindings takes and clears the mask, and if either bit was set it
 * applies CornerShapes.applyColorFilter with 0 to all four images.
 */
package briralia;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FourImageBinding extends FrameLayoutBinding2 {

   /**
    * Starts at -1, so every bit reads as pending until the constructor's invalidateAll replaces it
    * with 2.
    */
   public long mDirtyFlags = -1L;
   public final ImageView imageOne;
   public final ImageView imageTwo;
   public final ImageView imageThree;
   public final ImageView imageFour;

   public FourImageBinding(View view, DataBindingComponent component) {
      // Five is the number of views mapBindings collects; the two null arguments mean there are no
      // included layouts and no extra id lookups.
      this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, null));
   }

   private FourImageBinding(View view, DataBindingComponent component, Object[] bindings) {
      super(component, view, (FrameLayout)bindings[0]);
      this.imageOne = (ImageView)bindings[1];
      // Clearing each tag removes the marker that was used to find the view during mapping.
      this.imageOne.setTag(null);
      this.imageTwo = (ImageView)bindings[2];
      this.imageTwo.setTag(null);
      this.imageThree = (ImageView)bindings[3];
      this.imageThree.setTag(null);
      this.imageFour = (ImageView)bindings[4];
      this.imageFour.setTag(null);
      this.frameLayout.setTag(null);
      this.setRootTag(view);
      // Ensures the first executeBindings pass sees bit 2 and applies the filters.
      this.invalidateAll();
   }

   @Override
   public final void bindViews() {
      synchronized (this) {
         // Bit 1 records the variable change; notifyPropertyChanged and requestRebind then
         // schedule executeBindings.
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(11);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Reading and clearing the mask under one lock means a change that arrives mid-binding
         // sets fresh bits for the next pass instead of being wiped.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Mask 3 covers bit 1 from bindViews and bit 2 from invalidateAll; after construction the
      // flags are 2, 2 & 3 is 2, so the filters run.
      if ((dirtyFlags & 3L) != 0L) {
         CornerShapes.applyColorFilter(this.imageOne, 0);
         CornerShapes.applyColorFilter(this.imageTwo, 0);
         CornerShapes.applyColorFilter(this.imageThree, 0);
         CornerShapes.applyColorFilter(this.imageFour, 0);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The binding observes no fields, so no field change ever asks for a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (11 == variableId) {
         // Null is the only value accepted for id 11; any non-null object throws
         // ClassCastException.
         if (value != null) {
            throw new ClassCastException();
         }
         this.bindViews();
         return true;
      } else {
         return false;
      }
   }
}
