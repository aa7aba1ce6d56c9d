/*
 * Holds a thickness and a color for a divider draw callback. Invoking it with a DrawScope forwards
 * both values to DividerKt.b when kind is 0, or to DividerKt.e for any other kind.
 */
package briralia;

import androidx.compose.material3.DividerKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class DividerDrawLambda implements Function1 {
  public final int kind;

  public final float thickness;

  /**
   * Color in the packed long form that Compose uses for its Color value class.
   */
  public final long color;

  public DividerDrawLambda(long color, int kind, float thickness) {
    this.kind = kind;
    this.thickness = thickness;
    this.color = color;
  }

  @Override
  public final Object invoke(Object p2) {
    switch (this.kind) {
      case 0: {
        long color = this.color;
        return DividerKt.b(this.thickness, color, (DrawScope)p2);
      }
      default: {
        long color = this.color;
        return DividerKt.e(this.thickness, color, (DrawScope)p2);
      }
    }
  }
}
