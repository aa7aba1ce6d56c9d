/*
 * Routes every lifecycle event to one of three helpers chosen by `kind`. The stored `target`,
 * `state` and `callback` are passed along with the owner and event the observer receives.
 */
package briralia

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope

import java.io.Serializable

import kotlin.jvm.internal.Ref

/**
 * The three fields are declared loosely and cast on every event. Kinds 0 and 1 need a
 * Ref.ObjectRef state and a Function1 callback, while any other kind needs a Lifecycle.State and a
 * MenuProvider.
 */
class LifecycleEventDispatcher(val target: Any, val state: Serializable, val callback: Any, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (this.kind) {
            0 -> LifecycleEffectKt.p(this.target as LifecycleStartStopEffectScope, this.state as Ref.ObjectRef<*>, this.callback as Function1<*, *>, owner, event)
            1 -> LifecycleEffectKt.g(this.target as LifecycleResumePauseEffectScope, this.state as Ref.ObjectRef<*>, this.callback as Function1<*, *>, owner, event)
            else -> MenuHostHelper.a(this.target as MenuHostHelper, this.state as Lifecycle.State, this.callback as MenuProvider, owner, event)
        }
    }
}
