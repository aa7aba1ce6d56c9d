/*
 * Adapts a MaterialButton to a dynamic-animation float property: reads and writes go through two
 * static MaterialButton helpers, with the target cast from Object.
 */
package briralia;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.google.android.material.button.MaterialButton;

public final class ButtonFloatProperty extends FloatPropertyCompat {
   public ButtonFloatProperty(String name) {
      super(name);
   }

   @Override
   public final float getValue(Object button) {
      return MaterialButton.b((MaterialButton)button);
   }

   @Override
   public final void setValue(Object button, float value) {
      MaterialButton.c((MaterialButton)button, value);
   }
}
