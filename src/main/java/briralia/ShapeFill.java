/*
 * Immutable description of a shape fill, holding its name, fill type, start and end color
 * factories and two enable flags. It acts as a ShapeFactory by creating a FillContent node bound
 * to itself for a given drawable and host.
 */
package briralia;

import android.graphics.Path;

public final class ShapeFill implements ShapeFactory {
  public final boolean alphaEnabled;

  public final ListAnimationFactory colorEnd;

  public final ListAnimationFactory colorStart;

  public final boolean fillEnabled;

  public final Path.FillType fillType;

  public final String name;

  public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, ListAnimationFactory colorStart, ListAnimationFactory colorEnd, boolean alphaEnabled) {
    this.name = name;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.colorStart = colorStart;
    this.colorEnd = colorEnd;
    this.alphaEnabled = alphaEnabled;
  }

  @Override
  public final Content createNode(AnimationDrawable drawable, AnimationHost host) {
        return new FillContent(drawable, host, this);
    }

  @Override
  public final String toString() {
    // The string leaves the color part empty and shows only fillEnabled.
    return ComposeUtilsKt.appendBooleanChar(new StringBuilder("ShapeFill{color=, fillEnabled="), this.fillEnabled, '}');
  }
}
