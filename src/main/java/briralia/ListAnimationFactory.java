/*
 * Keyframe list that builds one of three animation classes over the same keyframes, chosen by an
 * animation type fixed at construction.
 */
package briralia;

import java.util.List;

public final class ListAnimationFactory extends KeyframeList {
  public final int animationType;
  
  public ListAnimationFactory(List keyframeList, int animationType) {
    super(keyframeList);
    this.animationType = animationType;
  }
  
  @Override
  public final KeyframeAnimation createAnimation() {
    // Types 0 and 2 give ColorAnimation with second argument 0 and 1, and any unlisted type gives
    // it 2. Types 1, 3 and 4 give KeyframeInterpolator with 0, 1 and 2. Type 5 gives
    // ScaleAnimation.
    switch (animationType) {
      case 0:
        return new ColorAnimation((List) keyframes, 0);
      case 1:
        return new KeyframeInterpolator((List) keyframes, 0);
      case 2:
        return new ColorAnimation((List) keyframes, 1);
      case 3:
        return new KeyframeInterpolator((List) keyframes, 1);
      case 4:
        return new KeyframeInterpolator((List) keyframes, 2);
      case 5:
        return new ScaleAnimation((List) keyframes);
      default:
        return new ColorAnimation((List) keyframes, 2);
    }
  }
}
