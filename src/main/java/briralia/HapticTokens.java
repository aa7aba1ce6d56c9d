package briralia;

import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

public abstract class HapticTokens {

   /**
    * Fixed haptic feedback types, built once when the class loads.
    */
   public static final int primaryHaptic;

   public static final int secondaryHaptic;

   static {
      primaryHaptic = HapticFeedbackType.constructor_impl(6);
      secondaryHaptic = HapticFeedbackType.constructor_impl(1);
   }
}
