/*
 * Composes the content of an unlock animation preview card as a single column layout node. Each
 * call casts the captured values and the (scope, composer, flags) arguments, then either composes
 * or skips the whole group. When composing, it builds a full-width padded modifier and a
 * top-arranged, horizontally centered column measure policy. It then creates or reuses a layout
 * node, sets the policy, the composition locals and the modifier on it, and emits the preview
 * content inside it. The trace start and end calls must pair, and so must startReusableNode and
 * endNode.
 */
package briralia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.animation.AnimationInterpolator
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType

/**
 * One Function3 whose body is chosen by kind; each branch casts the five captured fields to its
 * own types, so the field names need not fit and a wrong kind fails with a ClassCastException.
 */
class ComposeContentLambda2(
    val density: Any?,
    val shape: Any?,
    val shapeOrFunction: Any?,
    val searchBarState: Any?,
    val mutableState: Any?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The when has only an else branch, so every kind value runs this body.
        when (kind) {
            // Unlock animation preview card content
            else -> {
                val type = this.density as UnlockAnimationType
                val m = this.shape as UnlockPreviewModel
                val function = this.shapeOrFunction as Function0<*>
                val interpolator = this.searchBarState as AnimationInterpolator
                // The value is cast to MutableState but only read, and at the call below it must
                // hold a Number. For example, 0.5 becomes 0.5f; any other type throws
                // ClassCastException.
                val state: State<*> = this.mutableState as MutableState<*>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // The body runs only when shouldExecute returns true, and otherwise the group is
                // skipped. For example, p3 = 16 gives 16 and 0x11 = 16, so the call gets (false,
                // 0). p3 = 17 gives 17, so it gets (true, 1).
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            678779679, intValue, -1,
                            "com.samsung.systemui.briralia.presentation.view.unlock.PreviewCardWrapper.<anonymous>.<anonymous> (UnlockAnimationActivity.kt:1938)"
                        )
                    }
                    val companion = Modifier
                    val modifier = companion.fillMaxWidth()
                        .padding(EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_medium))
                    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
                    // The lambda is invoked at once with the composer, so policy is assigned
                    // before the non-null assertion at the setter call below.
                    var policy: MeasurePolicy? = null
                    (@Composable { policy = columnMeasurePolicy(Arrangement.Top, centerHorizontally) }
                        as Function2<Composer, Int, Unit>).invoke(composer, 48)
                    // The hash of the composite key is handed to setNodeUpdates together with the
                    // node companion.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    // The modifier is materialized against this composer before it is set on the
                    // node.
                    val modifier1 = composer.materialize(modifier)
                    val companion1 = ComposeUiNode.Companion
                    val constructor = companion1.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Each call here opens a node that endNode closes. Everything that
                    // previewContent emits in between becomes a child of this column.
                    composer.startReusableNode()
                    // While inserting, a new node is built from the companion's constructor.
                    // Otherwise the node already in the composition is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater's underlying value is the composer itself
                    val composer1: Composer = composer
                    // The same composer is passed as both the updater and the composer argument.
                    ComposeLayoutSetter.setMeasurePolicyAndLocals(
                        companion1, composer1, policy!!, composer1, currentCompositionLocalMap
                    )
                    Updater<ComposeUiNode>(composer1).set(
                        modifier1, setNodeUpdates(companion1, composer1, hashCode, composer1)
                    )
                    EffectUtils.previewContent(
                        (state.value as Number).toFloat(), type, m, function, interpolator,
                        companion.padding(
                            vertical = EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_tiny)
                        ), composer, 0, 0
                    )
                    // This closes the node opened by startReusableNode, and it must run after the
                    // children are emitted.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the earlier output of this group in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
