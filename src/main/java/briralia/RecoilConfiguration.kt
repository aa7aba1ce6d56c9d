/*
 * Pairs a color with a FeedbackAlpha; equality compares both fields.
 */
package briralia

import androidx.compose.ui.graphics.Color

public data class RecoilConfiguration(
  public val color: Color,
  public val feedbackAlpha: FeedbackAlpha
) {
  /**
   * The text uses the name SeslRecoilConfiguration, not the class name.
   */
  public override fun toString(): String {
    return "SeslRecoilConfiguration(color=" + color.toString() + ", feedbackAlpha=" + feedbackAlpha.toString() + ")"
  }

  public override fun equals(other: Any?): Boolean {
    return other is RecoilConfiguration && 
      color == other.color &&
      feedbackAlpha == other.feedbackAlpha
  }
}
