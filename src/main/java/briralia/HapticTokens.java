package briralia;

import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

public abstract class HapticTokens {

   /**
    * Fixed haptic feedback types, built once when the class loads.
    */
   public static final int primaryHaptic;

   public static final int secondaryHaptic;

   static {
      // HapticFeedbackType(6) and (1): the value class's constructor-impl returns the int itself.
      primaryHaptic = 6;
      secondaryHaptic = 1;
   }
}
