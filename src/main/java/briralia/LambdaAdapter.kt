package briralia

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.RailPredictiveBackState
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostKt
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.coroutines.CoroutineScope

/**
 * One Function1 that dispatches on kind, so each call site picks its behaviour by number; operand
 * and other must hold the types that kind's branch casts to, or invoke throws ClassCastException.
 */
class LambdaAdapter private constructor(
    val kind: Int,
    val enabled: Boolean,
    val operand: Any?,
    val other: Any?
) : Function1<Any?, Any?> {
    constructor(operand: Any?, enabled: Boolean, other: Any?, kind: Int) : this(
        kind,
        enabled,
        operand,
        other
    )

    constructor(enabled: Boolean, operand: Any?, other: Any?, kind: Int) : this(
        kind,
        enabled,
        operand,
        other
    )

    /**
     * Always builds kind 6, which falls into the else branch (the rail graphics-layer case).
     */
    constructor(animatable: Animatable<*, *>, state: RailPredictiveBackState, enabled: Boolean) : this(
        6,
        enabled,
        animatable,
        state
    )

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // A null callback makes this branch return null instead of Unit.
            0 -> {
                val c = operand as ((Boolean) -> Unit)?
                val d = other as ViewHolder
                val b = p1 as Boolean
                if (c != null) {
                    // Play a click sound only when the checked state actually changes
                    if (enabled != b) {
                        val ek = SoundEffectType.Click
                        d.view.playSoundEffect(ek.soundEffect())
                    }
                    c(b)
                    Unit
                } else {
                    null
                }
            }

            1 -> {
                val c = operand as PagerState
                val d = other as CoroutineScope
                val e = p1 as SemanticsPropertyReceiver
                PagerKt.h(enabled, c, d, e)
            }

            2 -> {
                val c = operand as CoroutineScope
                val d = other as SearchBarState
                val e = p1 as FocusState
                SearchBarDefaults.r(enabled, c, d, e)
            }

            3 -> {
                val c = operand as State<*>
                val d = other as Placeable
                val e = p1 as Placeable.PlacementScope
                SegmentedButtonKt.g(c, enabled, d, e)
            }

            4 -> {
                val c = operand as String
                val d = other as SnackbarData
                val e = p1 as SemanticsPropertyReceiver
                SnackbarHostKt.c(enabled, c, d, e)
            }

            5 -> {
                val c = operand as (Any?) -> Unit
                val d = other as () -> Unit
                val intValue = p1 as Int
                // When disabled the selection is ignored and neither callback runs; p1 must be a
                // valid index into unlockAnimationTypes.
                if (enabled) {
                    c(UnlockAnimationComposables.unlockAnimationTypes[intValue])
                    d()
                }
                Unit
            }

            else -> {
                val c = operand as Animatable<*, *>
                val d = other as RailPredictiveBackState
                val e = p1 as GraphicsLayerScope
                WideNavigationRailKt.k(c, d, enabled, e)
            }
        }
    }
}
