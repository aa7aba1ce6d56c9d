/*
 * Implements a two-argument function whose behaviour is chosen by kind. It can fold a coroutine
 * context, provide a checked-aware text style to menu item content in Compose, delegate to r for a
 * navigation rail, or notify a widget list of a range change and scroll. The flag and captured
 * value are fixed at construction and mean something different in each branch. invoke casts both
 * arguments and captured to whatever types its branch needs.
 */
package briralia

import androidx.compose.material3.ModalWideNavigationRailState
import androidx.compose.material3.TextKt
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineContextKt

/**
 * captured must match the type that the branch chosen by kind casts it to, or invoke throws
 * ClassCastException.
 */
class MenuItemLambda(
    val kind: Int,
    val flag: Boolean,
    val captured: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * This constructor always selects kind 0, so captured must be a Ref.ObjectRef.
     */
    constructor(captured: Ref.ObjectRef<*>, flag: Boolean) : this(0, flag, captured)

    /**
     * p1 and p2 change meaning by kind: context and element, composer and change bits, size and
     * constraints, or a count and a position.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Folds a coroutine context element into the captured context
                return CoroutineContextKt.a(
                    captured as Ref.ObjectRef<*>,
                    flag,
                    p1 as CoroutineContext,
                    p2 as CoroutineContext.Element
                )
            }

            1 -> {
                // Text style of a checked menu item; flag tells whether it is checked
                val appContent = captured as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int

                // When the low two bits of changed equal 2, for example with changed = 6, the
                // first argument is false and the composer may skip to the group end. Otherwise
                // the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            107750395,
                            changed,
                            -1,
                            "com.samsung.sesl.compose.template.SeslMenuTemplate.SeslCheckedMenuItem.<anonymous> (MenuTemplate.kt:172)"
                        )
                    }

                    val textColor: Long
                    if (flag) {
                        // Each branch runs in its own replace group with a distinct key, so
                        // toggling flag swaps groups instead of reusing the other branch's slots.
                        composer.startReplaceGroup(468918914)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(
                                929662218,
                                6,
                                -1,
                                "com.samsung.sesl.compose.theme.SeslTheme.<get-colorScheme> (Theme.kt:97)"
                            )
                        }
                        // Reading the scheme through the composer ties the checked color to the
                        // current theme local.
                        val colorScheme = composer.consume(ThemeLocals.localColorScheme) as ThemeColorScheme
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                        textColor = colorScheme.primary
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(468921700)
                        textColor = CommonUtils.toColor(ColorToken.ItemTextColorNormal, composer)
                        composer.endReplaceGroup()
                    }

                    // Checked items get semibold text and unchecked items get normal weight, in
                    // step with the color choice above.
                    val fontWeight = when {
                        flag -> FontWeight.SemiBold
                        else -> FontWeight.Normal
                    }

                    // Only color and font weight are set, and the other positional arguments stay
                    // empty or zero. The style then applies to everything appContent draws.
                    TextKt.ProvideTextStyle(
                        TextStyle(
                            textColor,
                            0L,
                            fontWeight,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0,
                            null,
                            16777210,
                            null
                        ),
                        appContent,
                        composer,
                        0
                    )

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // A skipped recomposition leaves the previous text style and content in place.
                    composer.skipToGroupEnd()
                }

                return kotlin.Unit
            }

            2 -> {
                // Passes flag and the captured rail state straight to r and returns its result
                // unchanged.
                return WideNavigationRailKt.r(
                    flag,
                    captured as ModalWideNavigationRailState,
                    p1 as IntSize,
                    p2 as Constraints
                )
            }

            else -> {
                // Notifies the changed item range and scrolls to it
                val previousCount = p1 as Int
                // Example: previousCount 3 and added 4 notify three items starting at position 5,
                // that is positions 5 to 7, and then scroll to position 4.
                val added = p2 as Int

                val adapter = captured as WidgetPanelListAdapter
                val rv = adapter.recyclerView

                if (flag) {
                    adapter.notifyItemRangeRemoved(added + 1, previousCount)
                } else {
                    adapter.notifyItemRangeInserted(added + 1, previousCount)
                }

                // The notification is sent before this check, so a missing RecyclerView still
                // updates the adapter but only logs a warning instead of scrolling.
                if (rv != null) {
                    val scroller = adapter.smoothScroller
                    scroller.targetPosition = added
                    // A null layout manager means no scroll happens and no warning is logged.
                    rv.layoutManager?.startSmoothScroll(adapter.smoothScroller)
                } else {
                    BriraLiaUtils.logWarning(
                        BriraLiaUtils.getLogTag(adapter),
                        "Widget add recyclerView not initialized"
                    )
                }
                return kotlin.Unit
            }
        }
    }
}
