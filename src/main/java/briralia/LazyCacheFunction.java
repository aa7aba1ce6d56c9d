/*
 * Wraps a two-argument block as a one-argument function whose kind decides the receiver. Kind 0
 * passes the block and a LazyListPrefetchResultScope to LazyListCacheWindowScope.a; any other kind
 * passes the block with an AnimationScope to SuspendAnimationKt.h.
 */
package briralia;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.lazy.LazyListCacheWindowScope;
import androidx.compose.foundation.lazy.LazyListPrefetchResultScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyCacheFunction implements Function1 {
  public final Function2 block;

  public final int kind;

  public LazyCacheFunction(int kind, Function2 block) {
    this.kind = kind;
    this.block = block;
  }

  @Override
  public final Object invoke(Object p) {
    switch (this.kind) {
      case 0: {
        LazyListPrefetchResultScope scope = (LazyListPrefetchResultScope) p;
        return LazyListCacheWindowScope.a(this.block, scope);
      }
      default: {
        AnimationScope scope = (AnimationScope) p;
        return SuspendAnimationKt.h(this.block, scope);
      }
    }
  }
}
