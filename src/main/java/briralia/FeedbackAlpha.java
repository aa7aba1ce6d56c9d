/*
 * Immutable value holding four alpha levels, one each for dragged, focused, hovered and pressed
 * feedback. It has value-based equality, hashing and a readable string form, and ZERO is a shared
 * instance with all four levels at 0.
 */
package briralia;

public final class FeedbackAlpha {
  public static final FeedbackAlpha ZERO;

  public final float draggedAlpha;

  public final float focusedAlpha;

  public final float hoveredAlpha;

  public final float pressedAlpha;

  public FeedbackAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
    this.draggedAlpha = draggedAlpha;
    this.focusedAlpha = focusedAlpha;
    this.hoveredAlpha = hoveredAlpha;
    this.pressedAlpha = pressedAlpha;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
        return true;
    } else if (!(other instanceof FeedbackAlpha)) {
        return false;
    } else {
        FeedbackAlpha alpha = (FeedbackAlpha) other;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.draggedAlpha, alpha.draggedAlpha) != 0) {
            return false;
        } else if (Float.compare(this.focusedAlpha, alpha.focusedAlpha) != 0) {
            return false;
        } else if (Float.compare(this.hoveredAlpha, alpha.hoveredAlpha) != 0) {
            return false;
        } else {
            return Float.compare(this.pressedAlpha, alpha.pressedAlpha) == 0;
        }
    }
  }

  @Override
  public final int hashCode() {
    int hash = Float.hashCode(this.draggedAlpha);

    // The hash starts from the hash of draggedAlpha times 31. Focused and hovered alphas are
    // passed in turn through ComposeUtils.combineFloatHash with 31, and the hash of pressedAlpha
    // is added last.
    int result = ComposeUtils.combineFloatHash(this.focusedAlpha, hash * 31, 31);
    result = ComposeUtils.combineFloatHash(this.hoveredAlpha, result, 31);
    return Float.hashCode(this.pressedAlpha) + result;
  }

  @Override
  public final String toString() {
    // The labels use the SeslFeedbackAlpha prefix rather than the class name.
    return "SeslFeedbackAlpha(draggedAlpha="
        + this.draggedAlpha
        + ", focusedAlpha="
        + this.focusedAlpha
        + ", hoveredAlpha="
        + this.hoveredAlpha
        + ", pressedAlpha="
        + this.pressedAlpha
        + ")";
  }

  static {
    FeedbackAlpha zero = new FeedbackAlpha(0.0F, 0.0F, 0.0F, 0.0F);
    ZERO = zero;
  }
}
