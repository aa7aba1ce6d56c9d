package briralia

import android.view.View
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * Delegates everything to the base HapticFeedback except performHapticFeedback. That method does
 * nothing at all when the constants object says the view cannot give haptic feedback.
 */
internal class SeslHapticFeedbackWrapper(
  private val base: HapticFeedback,
  private val view: View,
  private val seslHapticFeedbackConstants: SeslHapticFeedbackConstants,
) : HapticFeedback by base {

  override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
    if (seslHapticFeedbackConstants.canHapticFeedback(view) as Boolean) {
      // SWITCH and CLICK map to the constants' own effects, played through the view. Any other
      // type, or a null effect, goes to the base instead.
      val feedbackConstant: Int? = when (hapticFeedbackType) {
        SeslHapticFeedbackTypes.SWITCH -> seslHapticFeedbackConstants.effectSwitch
        SeslHapticFeedbackTypes.CLICK -> seslHapticFeedbackConstants.effectClick
        else -> null
      }
      if (feedbackConstant != null) {
        view.performHapticFeedback(feedbackConstant)
      } else {
        base.performHapticFeedback(hapticFeedbackType = hapticFeedbackType)
      }
    }
  }
}
