/*
 * Replays a navigation item's layout call as a Function2 of Composer and changed flags, with
 * navigationItem choosing the target. Value 0 forwards the captured indicator, label, icon, badge,
 * label flag, both progress suppliers and changedFlags to NavigationBarKt.h. Any other value sends
 * the same arguments to NavigationRailKt.a.
 */
package briralia;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationLambda implements Function2 {
  public final Function2 indicator;

  public final Function0 animationProgress;

  public final Function2 badge;

  public final Function0 labelProgress;

  /**
   * Flag value captured at construction, passed next to the changed value that invoke receives.
   */
  public final int changedFlags;

  public final boolean alwaysShowLabel;

  public final Function2 icon;

  public final Function2 label;

  /**
   * Only selects the branch in invoke: 0 picks the bar helper and any other value picks the rail
   * helper.
   */
  public final int navigationItem;

  public NavigationLambda(Function2 indicator, Function2 label, Function2 icon, Function2 badge, boolean alwaysShowLabel, Function0 animationProgress, Function0 labelProgress, int changedFlags, int navigationItem) {
    this.navigationItem = navigationItem;
    this.indicator = indicator;
    this.label = label;
    this.icon = icon;
    this.badge = badge;
    this.alwaysShowLabel = alwaysShowLabel;
    this.animationProgress = animationProgress;
    this.labelProgress = labelProgress;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (this.navigationItem) {
      case 0: {
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        return NavigationBarKt.h(this.indicator, this.label, this.icon, this.badge, this.alwaysShowLabel, this.animationProgress, this.labelProgress, this.changedFlags, composer, changed);
      }
      default: {
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        return NavigationRailKt.a(this.indicator, this.label, this.icon, this.badge, this.alwaysShowLabel, this.animationProgress, this.labelProgress, this.changedFlags, composer, changed);
      }
    }
  }
}
