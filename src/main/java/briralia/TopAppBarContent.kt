/*
 * Implements one of two composable bodies, picked by kind according to the constructor used. Kind
 * 0 passes its eight stored values on to TimePickerDialogKt.a. Kind 1 lays out a top app bar row:
 * a navigation icon or a spacer, then a weighted Box whose title fades as the progress function
 * nears 1 and whose font scale is capped, then the actions under the bar's actions content color.
 * Both constructors fill the same loosely typed fields, and invoke casts them back by kind, so
 * each field's real type depends on which constructor built the instance.
 */
@file:Suppress("UNCHECKED_CAST")

package briralia

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.TimePickerDialogKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.InspectionModeKt
import androidx.compose.ui.unit.DensityKt

/**
 * Composable content of kind 0 (time picker dialog layout) or kind 1 (single row top app bar
 * row). Both kinds share the fields; their names follow kind 1.
 */
class TopAppBarContent : (Any?, Any?) -> Any? {
    /**
     * 0 selects the first body; 1, or any other value, selects the row branch in invoke.
     */
    @JvmField
    val kind: Int

    @JvmField
    val scope: Any?

    @JvmField
    val progress: Function<*>

    @JvmField
    val style: Any?

    @JvmField
    val colors: Any?

    @JvmField
    val title: Function<*>

    @JvmField
    val actions: Any?

    @JvmField
    val color: Long

    /**
     * In kind 1, null means no navigation icon, and a spacer takes its place.
     */
    @JvmField
    val navigationIcon: Function3<Any?, Any?, Any?, Any?>?

    constructor(
        firstSlot: Function2<*, *, *>,
        secondSlot: Function2<*, *, *>,
        modifier: Modifier,
        thirdSlot: Function2<*, *, *>,
        fourthSlot: Function2<*, *, *>,
        shape: Shape,
        color: Long,
        content: Function3<Any?, Any?, Any?, Any?>,
    ) {
        // For kind 0, scope, progress, colors and title hold the four two-argument slots, style
        // holds the modifier, actions holds the shape and navigationIcon holds the content.
        kind = 0
        scope = firstSlot
        progress = secondSlot
        style = modifier
        colors = thirdSlot
        title = fourthSlot
        actions = shape
        this.color = color
        navigationIcon = content
    }

    constructor(
        navigationIcon: Function3<Any?, Any?, Any?, Any?>?,
        scope: RowScopeInstance,
        progress: () -> Any?,
        colors: AppBarColorSet,
        color: Long,
        title: Function3<Any?, Any?, Any?, Any?>,
        style: AppBarTitleStyle,
        actions: Function3<Any?, Any?, Any?, Any?>,
    ) {
        kind = 1
        this.navigationIcon = navigationIcon
        this.scope = scope
        this.progress = progress
        this.colors = colors
        this.color = color
        this.title = title
        this.style = style
        this.actions = actions
    }

    /**
     * In both kinds the first argument is the composer and the second is the changed flags.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o as Composer
                val changed = o1 as Int
                // Each field is cast back to its constructor type and handed over in constructor
                // order, followed by the composer and flags.
                return TimePickerDialogKt.a(
                    scope as Function2<*, *, *>,
                    progress as Function2<*, *, *>,
                    style as Modifier,
                    colors as Function2<*, *, *>,
                    title as Function2<*, *, *>,
                    actions as Shape,
                    color,
                    navigationIcon,
                    composer,
                    changed,
                )
            }
            else -> {
                val rowScope = scope as RowScope
                val fraction = progress as () -> Any?
                val barColors = colors as AppBarColorSet
                val titleContent = title as Function3<Any?, Any?, Any?, Any?>
                val titleStyle = style as AppBarTitleStyle
                val actionsContent = actions as Function3<Any?, Any?, Any?, Any?>
                val composer = o as Composer
                val changed = o1 as Int
                // The body may be skipped only when the low bits of changed equal 2 and the
                // composer allows skipping; for example, changed 2 may skip, while 0 or 3 always
                // runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1207482062,
                            changed,
                            -1,
                            "com.samsung.sesl.compose.component.SeslSingleRowTopAppBar.<anonymous>.<anonymous> (TopAppBar.kt:166)",
                        )
                    }
                    val navigationIcon = this.navigationIcon
                    // Without an icon, a spacer as wide as AppBarDimensions.iconSpacing keeps the
                    // title inset from the row start.
                    if (navigationIcon == null) {
                        // The two branches use distinct replace-group keys, so switching between
                        // spacer and icon replaces the group instead of reusing it.
                        composer.startReplaceGroup(-1746966228)
                        SpacerKt.Spacer(
                            SizeKt.width_3ABfNKs(Modifier.Companion_2, AppBarDimensions.iconSpacing),
                            composer,
                            6,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1746861758)
                        // The icon is composed with AppBarIconScope.instance as its receiver and
                        // zero changed bits.
                        navigationIcon.invoke(AppBarIconScope.instance, composer, 0)
                        composer.endReplaceGroup()
                    }
                    // The title box takes a weighted share of the row and fades as progress rises:
                    // a fraction of 0.25 gives alpha 0.75, and a fraction of 1 makes it invisible.
                    val modifier = AlphaKt.alpha(
                        RowScope.`weight$default`(rowScope, Modifier.Companion_2, 1.0F, false, 2, null),
                        1 - (fraction.invoke() as Number).toFloat(),
                    )
                    // Top-start aligned Box measure policy; the steps below emit the Box layout
                    // node inline.
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion_2.getTopStart(), false)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion = ComposeUiNode.Companion_2
                    val constructor = companion.getConstructor()
                    // A node is about to be emitted, so a composer without an applier is rejected
                    // first.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new node is created while inserting; on recomposition the existing node is
                    // reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    // The node receives the measure policy and the current local map, then the
                    // materialized modifier and the composite key hash, before its children are
                    // composed.
                    NodeHelper.setMeasurePolicyAndLocals(
                        companion,
                        nodeComposer,
                        policy,
                        nodeComposer,
                        currentCompositionLocalMap,
                    )
                    Updater.set_impl_2(
                        nodeComposer,
                        materialized,
                        NodeKeyHelper.setCompositeKeyHash(companion, nodeComposer, hashCode, nodeComposer),
                    )
                    val density = composer.consume(CompositionLocalsKt.getLocalDensity())
                    // Font scale inside the title is capped at 1.3.
                    val fontScale = density.getFontScale().coerceAtMost(1.3F)
                    composer.startReplaceGroup(-747376811)
                    val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
                    // Only in inspection mode is the capped scale also written into the context's
                    // configuration.
                    if (composer.consume(InspectionModeKt.getLocalInspectionMode())) {
                        context.resources.configuration.fontScale = fontScale
                    }
                    composer.endReplaceGroup()
                    // The title sees a density with the original pixel density but the capped font
                    // scale, so its text scales at most 1.3 times.
                    val values = arrayOf<ProvidedValue<*>>(
                        CompositionLocalsKt.getLocalDensity()
                            .provides(DensityKt.Density(density.getDensity(), fontScale)),
                        AndroidCompositionLocals_androidKt.getLocalContext().provides(context),
                    )
                    // The title lambda is remembered across recompositions and draws the title
                    // with the stored color and title style.
                    val lambda = ComposableLambdaKt.rememberComposableLambda(
                        -1027159543,
                        true,
                        AppBarTitleContent(color, titleContent, titleStyle),
                        composer,
                        54,
                    )
                    val providerFlags = ProvidedValue.`$stable` or 0x30
                    CompositionLocalKt.CompositionLocalProvider(
                        values,
                        lambda as Function2<Composer, Int, Unit>,
                        composer,
                        providerFlags,
                    )
                    // Closing the node here places the actions after the title box in the row
                    // rather than inside it.
                    composer.endNode()
                    // Actions are composed with the content color set to the bar colors' actions
                    // content color.
                    CompositionLocalKt.CompositionLocalProvider(
                        ContentColorKt.getLocalContentColor().provides(Color.box_impl(barColors.actionsContentColor)),
                        ComposableLambdaKt.rememberComposableLambda(
                            -332657550,
                            true,
                            ContentWrapper(actionsContent, 13),
                            composer,
                            54,
                        ) as Function2<Composer, Int, Unit>,
                        composer,
                        providerFlags,
                    )
                    // Guarded by the same check as the start event, so start and end stay paired.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the composer jumps past the group and keeps the previous
                    // output.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
