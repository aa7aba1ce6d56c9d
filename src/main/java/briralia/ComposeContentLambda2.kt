package briralia

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SearchBarState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection

import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.animation.AnimationInterpolator
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType

/**
 * One Function3 serves three unrelated bodies chosen by kind; each branch casts the five captured
 * fields to its own types, so the field names only fit the search bar branch and a wrong kind
 * fails with a ClassCastException.
 */
class ComposeContentLambda2(
    val density: Any?,
    val shape: Any?,
    val shapeOrFunction: Any?,
    val searchBarState: Any?,
    val mutableState: Any?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Typed entry for the search bar path: reorders the arguments into the primary constructor and
     * fixes kind at 1.
     */
    constructor(
        shape: Shape,
        shapeOrFunction: Shape,
        density: Density,
        searchBarState: SearchBarState,
        mutableState: MutableState<*>
    ) : this(density, shape, shapeOrFunction, searchBarState, mutableState, 1)

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Dropdown menu content shown inside AnimatedVisibility
            0 -> {
                val density = this.density as Density
                val state = this.shape as ScrollState
                val state1 = this.shapeOrFunction as State<*>
                val rect = this.searchBarState as IntRect
                val function = this.mutableState as Function4<*, *, *, *, *>
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1204801163, intValue, -1,
                        "com.samsung.sesl.compose.component.SeslDropdownMenu.<anonymous>.<anonymous> (DropdownMenu.kt:289)"
                    )
                }
                val companion = Modifier
                // The menu is capped to the pixel size of rect, converted with the captured
                // density; a zero-sized rect yields a zero maximum.
                val toDpHeight = with(density) { rect.height.toDp() }
                val modifier = companion.sizeIn(
                    maxWidth = with(density) { rect.width.toDp() }, maxHeight = toDpHeight
                )
                val changed = composer.changed(state1)
                var remembered = composer.rememberedValue()
                // Rebuilds the callback only when state1 changes or on first composition, so the
                // menu keeps the same Function0 instance across recompositions.
                if (changed || remembered === Composer.Empty) {
                    remembered = StateValueLambda(state1, 5)
                    composer.updateRememberedValue(remembered)
                }
                // The value 3072 is the changed mask passed to menuContent and must stay in step
                // with its parameter order.
                DropdownMenuLayout.menuContent(
                    state, remembered as Function0<*>, modifier,
                    ComposableLambdaKt.rememberComposableLambda(
                        1306811148, true, ComposeSlotWrapper(function, 0), composer, 54
                    ), composer, 3072
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            // Search bar shape path
            1 -> {
                // Returns whatever SearchBarKt.c produces for the given path, size and layout
                // direction; the caller supplies p1 to p3 in that order.
                return SearchBarKt.c(
                    shape as Shape, shapeOrFunction as Shape, density as Density, searchBarState as SearchBarState,
                    mutableState as MutableState<*>, p1 as Path, p2 as Size, p3 as LayoutDirection
                )
            }

            // Unlock animation preview card content
            else -> {
                val type = this.density as UnlockAnimationType
                val m = this.shape as UnlockPreviewModel
                val function = this.shapeOrFunction as Function0<*>
                val interpolator = this.searchBarState as AnimationInterpolator
                val state: State<*> = this.mutableState as MutableState<*>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Bit 0 of the changed flags forces execution, and a masked value of 16 means
                // nothing changed, so the body runs unless the caller reports no change and
                // skipping is allowed.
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
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top, centerHorizontally, composer, 48
                    )
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materializeModifier(modifier)
                    val companion1 = ComposeUiNode.Companion
                    val constructor = companion1.Constructor
                    // The node must be applied through an Applier; otherwise invalidApplier throws
                    // before any node is started.
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater's underlying value is the composer itself
                    val composer1: Composer = composer
                    // Measure policy and locals are set before the modifier, and the composite key
                    // hash goes with the modifier update, matching how a Column is emitted.
                    ColumnNodeUpdater.setMeasurePolicyAndLocals(
                        companion1, composer1, policy, composer1, currentCompositionLocalMap
                    )
                    Updater<ComposeUiNode>(composer1).set(
                        modifier1, ModifierNodeUpdater.setCompositeKeyHash(companion1, composer1, hashCode, composer1)
                    )
                    // state.value must be a Number; it is read as a Float progress and a
                    // non-numeric value throws.
                    EffectUtils.previewContent(
                        (state.value as Number).toFloat(), type, m, function, interpolator,
                        companion.padding(
                            vertical = EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_tiny)
                        ), composer, 0, 0
                    )
                    // Closes the node opened by startReusableNode; this pair has to stay balanced
                    // or the composition's group structure breaks.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Nothing changed and skipping is allowed, so the whole group is reused as is.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
