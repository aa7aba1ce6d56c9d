/*
 * Holds a list of keyframes, either given directly (kind 0) or built lazily from DeferredAction2
 * on the first getItems call (kind 1). Subclasses supply createAnimation.
 */
package briralia;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class KeyframeList implements ContentStyle {
   public final Object keyframes;
   public final int kind;

   public KeyframeList(List items) {
      this.kind = 0;
      this.keyframes = items;
   }

   public KeyframeList() {
      this.kind = 1;
      // Kind 1 holds a Lazy, not a List; isStatic casts to List and would throw
      // ClassCastException for it.
      this.keyframes = LazyKt.lazy(new DeferredAction2(this, 5));
   }

   @Override
   public List getItems() {
      if (this.kind == 1) {
         return (List)((Lazy)this.keyframes).getValue();
      }
      return (List)this.keyframes;
   }


   public abstract KeyframeAnimation createAnimation();

   @Override
   public boolean isStatic() {
      List items = (List)this.keyframes;
      // Static means no keyframes, or exactly one keyframe whose hasNoInterpolator is true.
      return items.isEmpty() || items.size() == 1 && ((AnimationKeyframe)items.get(0)).hasNoInterpolator();
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 0:
         StringBuilder builder = new StringBuilder();
         List items = (List)this.keyframes;
         // With kind 0, an empty list prints as an empty string, and otherwise as values= followed
         // by the array form, for example values=[a, b].
         if (!items.isEmpty()) {
            builder.append("values=");
            builder.append(Arrays.toString(items.toArray()));
         }

         String text = builder.toString();
         return text;
      default:
         return super.toString();
      }
   }
}
