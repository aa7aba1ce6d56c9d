/*
 * Runs one of many three-argument Compose callbacks through a single Function3, and the index
 * fixed at construction picks which body runs. Indices 0 to 2 forward layout measurement
 * arguments, and 5 to 25 forward scope, composer and flags to functions in library
 * ComposableSingletons classes. Indices 3 and 4 build checkbox transition specs, and the remaining
 * indices run composable bodies guarded by the composer's skip check. Arguments arrive untyped and
 * each branch casts them, so the caller must pass the types that branch expects, in that order.
 */
package briralia

import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.contextmenu.`ComposableSingletons$ContextMenuUiKt`
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.`ComposableSingletons$BasicTextFieldKt`
import androidx.compose.foundation.text.`ComposableSingletons$CoreTextFieldKt`
import androidx.compose.material3.AppBarMenuState
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.`ComposableSingletons$AppBarColumnKt`
import androidx.compose.material3.`ComposableSingletons$AppBarKt`
import androidx.compose.material3.`ComposableSingletons$AppBarRowKt`
import androidx.compose.material3.`ComposableSingletons$BottomSheetScaffoldKt`
import androidx.compose.material3.`ComposableSingletons$SnackbarHostKt`
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextKt
import androidx.compose.material3.internal.AccessibilityUtilKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.`ComposableSingletons$PreviewActivity_androidKt`
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnitKt
import com.samsung.systemui.briralia.R

/**
 * Holds no state beyond index, which is set once when the instance is built, so every call on one
 * instance takes the same branch and the instance stands for exactly one callback.
 */
class ComposableLambdaDispatcher3(
    val index: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts its arguments before use, so passing the wrong type throws
     * ClassCastException rather than falling back. The chosen branch's value is returned as Any?,
     * and branches that only emit UI return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (index) {
        // Indices 0 to 2 take the measure scope, measurable and constraints of a layout measure
        // block and hand them on unchanged. The callee's return value is the result.
        0 -> AccessibilityUtilKt.b(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
        1 -> AccessibilityUtilKt.d(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
        2 -> BadgeKt.b(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
        3 -> {
            val delegate = (p1 as Transition.Segment<*>)
            val composer = p2 as Composer
            val intValue = p3 as Int
            // The replace group opened here must be closed by endReplaceGroup before the spec is
            // returned. Both arms of the if below fall through to that call, so the group stays
            // balanced whichever spec is picked.
            composer.startReplaceGroup(1611454618)
            // Trace start and end are each guarded by isTraceInProgress, so with tracing off
            // neither call runs and the result is the same.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1611454618, intValue, -1,
                    "com.samsung.sesl.compose.foundation.SeslBasicCheckboxInner.<anonymous> (BasicCheckbox.kt:179)"
                )
            }
            // Only a checked-to-unchecked segment gets the delayed snap. For example, initial
            // checked true and target checked false gives snap(316), while false to true, or an
            // unchanged state, gives a snap with no delay.
            val spec = if ((delegate.initialState as CheckboxCheckState).checked &&
                !(delegate.targetState as CheckboxCheckState).checked
            ) {
                // snap's argument is its delay in milliseconds, so the value jumps to its target
                // only after that delay.
                AnimationSpecKt.snap(316)
            } else {
                // Same as snap() with its default delay of 0, so the value jumps at once.
                AnimationSpecKt.`snap$default`(0, 1, null)
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            composer.endReplaceGroup()
            spec
        }

        // Same rule as index 3 under a different group key and trace label, so a change to the
        // delay rule has to be made in both branches to keep the two specs alike.
        4 -> {
            val delegate = (p1 as Transition.Segment<*>)
            val composer = p2 as Composer
            val intValue = p3 as Int
            composer.startReplaceGroup(1199641430)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1199641430, intValue, -1,
                    "com.samsung.sesl.compose.foundation.SeslBasicCheckboxInner.<anonymous> (BasicCheckbox.kt:193)"
                )
            }
            val spec = if ((delegate.initialState as CheckboxCheckState).checked &&
                !(delegate.targetState as CheckboxCheckState).checked
            ) {
                AnimationSpecKt.snap(316)
            } else {
                AnimationSpecKt.`snap$default`(0, 1, null)
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            composer.endReplaceGroup()
            spec
        }

        // Indices 5 to 25 cast the scope or state, the composer and the changed flags and pass
        // them straight on, returning whatever the callee returns.
        5 -> `ComposableSingletons$AppBarColumnKt`.a(p1 as AppBarMenuState, p2 as Composer, p3 as Int)
        6 -> `ComposableSingletons$AppBarKt`.t(p1 as RowScope, p2 as Composer, p3 as Int)
        7 -> `ComposableSingletons$AppBarKt`.g(p1 as RowScope, p2 as Composer, p3 as Int)
        8 -> `ComposableSingletons$AppBarKt`.n(p1 as RowScope, p2 as Composer, p3 as Int)
        9 -> `ComposableSingletons$AppBarKt`.o(p1 as RowScope, p2 as Composer, p3 as Int)
        10 -> `ComposableSingletons$AppBarKt`.z(p1 as RowScope, p2 as Composer, p3 as Int)
        11 -> `ComposableSingletons$AppBarKt`.e(p1 as RowScope, p2 as Composer, p3 as Int)
        12 -> `ComposableSingletons$AppBarKt`.b(p1 as RowScope, p2 as Composer, p3 as Int)
        13 -> `ComposableSingletons$AppBarKt`.d(p1 as RowScope, p2 as Composer, p3 as Int)
        14 -> `ComposableSingletons$AppBarKt`.h(p1 as RowScope, p2 as Composer, p3 as Int)
        15 -> `ComposableSingletons$AppBarKt`.f(p1 as RowScope, p2 as Composer, p3 as Int)
        16 -> `ComposableSingletons$AppBarRowKt`.a(p1 as AppBarMenuState, p2 as Composer, p3 as Int)
        // For these text-field entries the callee takes the composer and flags first and the
        // content lambda last, so p1 is moved to the end of the call.
        17 -> `ComposableSingletons$BasicTextFieldKt`.c(p2 as Composer, p3 as Int, p1 as Function2<*, *, *>)
        18 -> `ComposableSingletons$BasicTextFieldKt`.d(p2 as Composer, p3 as Int, p1 as Function2<*, *, *>)
        19 -> `ComposableSingletons$BasicTextFieldKt`.a(p2 as Composer, p3 as Int, p1 as Function2<*, *, *>)
        20 -> `ComposableSingletons$BasicTextFieldKt`.b(p2 as Composer, p3 as Int, p1 as Function2<*, *, *>)
        21 -> `ComposableSingletons$BottomSheetScaffoldKt`.b(p1 as SnackbarHostState, p2 as Composer, p3 as Int)
        22 -> `ComposableSingletons$ContextMenuUiKt`.a(p1 as ContextMenuColors, p2 as Composer, p3 as Int)
        // Same reordering as indices 17 to 20: p1, the content lambda, goes last.
        23 -> `ComposableSingletons$CoreTextFieldKt`.a(p2 as Composer, p3 as Int, p1 as Function2<*, *, *>)
        24 -> `ComposableSingletons$PreviewActivity_androidKt`.a(p1 as RowScope, p2 as Composer, p3 as Int)
        25 -> `ComposableSingletons$SnackbarHostKt`.a(p1 as SnackbarData, p2 as Composer, p3 as Int)
        // Indices 26 to 28 emit no nodes, because only the trace markers run on the executed path,
        // and the result is just Unit.
        26 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            // Flags of 16 give 16 and 0x11 equal to 16, so the first argument is false and the low
            // bit is 0, which lets the composer decline to run the body. Flags such as 17 pass
            // true and run it.
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1484416127, intValue, -1,
                        "com.samsung.sesl.compose.component.ComposableSingletons\$TopAppBarKt.lambda\$1484416127.<anonymous> (TopAppBar.kt:102)"
                    )
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                // skipToGroupEnd moves the composer past this group's recorded content, so what
                // was emitted earlier is kept as it is.
                composer.skipToGroupEnd()
            }
            Unit
        }

        27 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -56292193, intValue, -1,
                        "com.samsung.sesl.compose.component.ComposableSingletons\$TopAppBarKt.lambda\$-56292193.<anonymous> (TopAppBar.kt:229)"
                    )
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        28 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -710599954, intValue, -1,
                        "com.samsung.sesl.compose.component.ComposableSingletons\$TopAppBarKt.lambda\$-710599954.<anonymous> (TopAppBar.kt:230)"
                    )
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            // Any index other than 0 to 28, including a negative one, lands here and shows the
            // unlock_animation_title string as text.
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1921442256, intValue, -1,
                        "com.samsung.systemui.briralia.presentation.view.unlock.ComposableSingletons\$UnlockAnimationActivityKt.lambda\$1921442256.<anonymous> (UnlockAnimationActivity.kt:818)"
                    )
                }
                // The context is read from LocalContext through the composer, so the string is
                // resolved against the composition's current context rather than a stored one.
                val ctx = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
                val title = ctx.getString(R.string.unlock_animation_title)
                // Only the text, its color resource, a 20 sp size, bold weight and the shared
                // EffectUtils font family are chosen here. colorResource is read through the same
                // composer, so this call must stay inside the executed path of the composition.
                TextKt.Text_Nvy7gAk(
                    title, null,
                    ColorResources_androidKt.colorResource(R.color.unlock_animation_text_primary, composer, 0),
                    null, TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), EffectUtils.defaultFontFamily,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180352, 0, 261930
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
