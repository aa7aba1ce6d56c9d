/*
 * Captures every argument of a tab row composable so it can be replayed as a Function2 of Composer
 * and changed flags. invoke forwards the eleven captured values, always in one fixed order, to
 * TabRowKt.w for kind 0, TabRowKt.D for kind 1 and TabRowKt.y for any other kind. The two
 * constructors differ only in their parameter order and in how kind is set.
 */
package briralia;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowLambda implements Function2 {
  public final int kind;

  public final int selectedTabIndex;

  public final Modifier modifier;

  public final ScrollState scrollState;

  /**
   * Both colors are packed longs in the form Compose uses for Color.
   */
  public final long activeColor;

  public final long contentColor;

  public final float edgePadding;

  public final Function3 indicator;

  public final Function2 divider;

  public final Function2 tabs;

  public final int changedFlags;

  public final int defaultFlags;

  /**
   * This constructor always sets kind 0, so objects it builds only reach the TabRowKt.w branch. It
   * takes the indicator second and the scrollState near the end.
   */
  public TabRowLambda(int selectedTabIndex, Function3 indicator, Modifier modifier, long activeColor, long contentColor, float edgePadding, Function2 divider, Function2 tabs, ScrollState scrollState, int changedFlags, int defaultFlags) {
    this.kind = 0;
    this.selectedTabIndex = selectedTabIndex;
    this.indicator = indicator;
    this.modifier = modifier;
    this.activeColor = activeColor;
    this.contentColor = contentColor;
    this.edgePadding = edgePadding;
    this.divider = divider;
    this.tabs = tabs;
    this.scrollState = scrollState;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * This constructor takes kind as its last argument, so callers can select any of the three
   * branches.
   */
  public TabRowLambda(int selectedTabIndex, Modifier modifier, ScrollState scrollState, long activeColor, long contentColor, float edgePadding, Function3 indicator, Function2 divider, Function2 tabs, int changedFlags, int defaultFlags, int kind) {
    this.kind = kind;
    this.selectedTabIndex = selectedTabIndex;
    this.modifier = modifier;
    this.scrollState = scrollState;
    this.activeColor = activeColor;
    this.contentColor = contentColor;
    this.edgePadding = edgePadding;
    this.indicator = indicator;
    this.divider = divider;
    this.tabs = tabs;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (this.kind) {
      case 0: {
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        // Arguments are passed in the field order of the second constructor, whichever constructor
        // built the object.
        return TabRowKt.w(this.selectedTabIndex, this.modifier, this.scrollState, this.activeColor, this.contentColor, this.edgePadding, this.indicator, this.divider, this.tabs, this.changedFlags, this.defaultFlags, composer, changed);
      }
      case 1: {
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        return TabRowKt.D(this.selectedTabIndex, this.modifier, this.scrollState, this.activeColor, this.contentColor, this.edgePadding, this.indicator, this.divider, this.tabs, this.changedFlags, this.defaultFlags, composer, changed);
      }
      // Any kind other than 0 or 1, including a negative kind, lands here.
      default: {
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        return TabRowKt.y(this.selectedTabIndex, this.modifier, this.scrollState, this.activeColor, this.contentColor, this.edgePadding, this.indicator, this.divider, this.tabs, this.changedFlags, this.defaultFlags, composer, changed);
      }
    }
  }
}
