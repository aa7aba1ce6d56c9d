/*
 * Packs two composable lambdas of three arguments into one Function3, and the constructor used
 * decides the branch. The Function2 constructor sets kind 0 and forwards to ChipKt.b with an
 * AnimatedVisibilityScope first argument. The PullToRefreshState constructor sets kind 1 and
 * forwards to PullToRefreshDefaults.e with a Boolean first argument.
 */
package briralia;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda3 implements Function3 {
  public final int kind;
  public final long value;
  public final Object content;

  public ComposeLambda3(long value, PullToRefreshState pullToRefreshState) {
    this.kind = 1;
    this.value = value;
    this.content = pullToRefreshState;
  }

  public ComposeLambda3(long value, Function2 content) {
    this.kind = 0;
    this.content = content;
    this.value = value;
  }

  @Override
  public final Object invoke(Object first, Object second, Object third) {
    // Both branches take the Composer as the second argument and the changed-flags Integer as the
    // third; only the type of the first argument differs.
    switch(this.kind) {
      case 0: {
        AnimatedVisibilityScope anim = (AnimatedVisibilityScope) first;
        Composer comp = (Composer) second;
        int flags = (Integer) third;
        return ChipKt.b((Function2) this.content, this.value, anim, comp, flags);
      }
      default: {
        Composer comp = (Composer) second;
        int flags = (Integer) third;
        return PullToRefreshDefaults.e(this.value, (PullToRefreshState) this.content, (Boolean) first, comp, flags);
      }
    }
  }
}
