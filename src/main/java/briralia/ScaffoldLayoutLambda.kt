/*
 * One function object serves three jobs, chosen by kind. Kinds 0 and 1 forward their stored
 * arguments, plus a Composer and an int, to two composable functions. Any other kind measures a
 * scaffold: it subcomposes the top bar, snackbar, FAB, bottom bar, main content and background in
 * that order. It then works out the FAB's horizontal position, the FAB and snackbar distances from
 * the bottom, and the content padding, and writes the padding into two shared states. Finally it
 * returns a full-size layout whose placing is done by ScaffoldPlacementLambda.
 */
package briralia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.offset
import kotlin.ranges.IntRange

/**
 * The ten slots are untyped because each kind reads them as different types, so the casts in
 * invoke must match how the object was built.
 */
class ScaffoldLayoutLambda(
    val windowInsets: Any?,
    val topBarContent: Any?,
    val topBarState: Any?,
    val snackbarContent: Any?,
    val fabContent: Any?,
    val bottomBarContent: Any?,
    val paddingState: Any?,
    val mainContent: Any?,
    val backgroundContent: Any?,
    val contentPaddingState: Any?,
    val alignment: Int,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Typed constructor for the scaffold path: it fixes kind at 2, so invoke takes the else
     * branch. alignment is the sixth parameter here but is stored after contentPaddingState.
     */
    constructor(
        windowInsets: WindowInsets,
        topBarContent: @Composable () -> Unit,
        topBarState: FloatRangeState?,
        snackbarContent: @Composable () -> Unit,
        fabContent: @Composable () -> Unit,
        alignment: Int,
        bottomBarContent: @Composable () -> Unit,
        paddingState: MutablePaddingValues,
        mainContent: @Composable () -> Unit,
        backgroundContent: @Composable () -> Unit,
        contentPaddingState: MutableState<PaddingValues>
    ) : this(
        windowInsets, topBarContent, topBarState, snackbarContent, fabContent, bottomBarContent,
        paddingState, mainContent, backgroundContent, contentPaddingState, alignment, 2
    )

    /**
     * p1 and p2 change meaning with kind: for kinds 0 and 1 they are a Composer and an int, and
     * otherwise they are a SubcomposeMeasureScope and Constraints.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // The slots are passed on in stored order, followed by alignment, the composer and
                // the int.
                val insets = windowInsets as ComposableLambdaImpl
                val topBar = topBarContent
                val tracker = topBarState
                val snackbar = snackbarContent
                val fab = fabContent
                val bottomBar = bottomBarContent
                val mutablePadding = paddingState
                val mainContent = mainContent
                val backgroundContent = backgroundContent
                val paddingState = contentPaddingState
                return ComposableLambdaImpl.i(insets, topBar, tracker, snackbar, fab, bottomBar,
                    mutablePadding, mainContent, backgroundContent, paddingState,
                    alignment, p1 as Composer, p2 as Int)
            }
            1 -> {
                // The same slots are read as date-range-picker arguments; any slot whose runtime
                // type differs throws ClassCastException here.
                val lazyListState = windowInsets as LazyListState
                val startMillis = topBarContent as Long?
                val endMillis = topBarState as Long?
                val dateContent = snackbarContent as Function2<Any?, Any?, Any>?
                val onChange = fabContent as Function1<Any?, Boolean?>
                val bottomContent = bottomBarContent as CalendarModel?
                val initialDate = paddingState as IntRange?
                val formatter = mainContent as DatePickerFormatter
                val selectableDates = backgroundContent as SelectableDates
                val colors = contentPaddingState as DatePickerColors
                return DateRangePickerKt.f(lazyListState, startMillis, endMillis, dateContent, onChange, bottomContent, initialDate,
                    formatter, selectableDates, colors, alignment, p1 as Composer, p2 as Int)
            }
            else -> {
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                val insets = windowInsets as WindowInsets
                val topBar = topBarContent as @Composable () -> Unit
                val tracker = topBarState as FloatRangeState?
                val snackbar = snackbarContent as @Composable () -> Unit
                val fab = fabContent as @Composable () -> Unit
                val bottomBar = bottomBarContent as @Composable () -> Unit
                val mutablePadding = paddingState as MutablePaddingValues
                val mainContent = mainContent as @Composable () -> Unit
                val backgroundContent = backgroundContent as @Composable () -> Unit
                val paddingState = contentPaddingState as MutableState<PaddingValues>

                val padding = ScaffoldKt2.DefaultContentPadding
                val maxWidth = constraints.maxWidth
                val maxHeight = constraints.maxHeight
                // Zero minimums let every slot measure smaller than the scaffold, while the
                // maximum size stays the same.
                val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
                // Insets are resolved in pixels for the current layout direction, so left and
                // right swap meaning under RTL.
                val left = insets.getLeft(measureScope, measureScope.layoutDirection)
                val right = insets.getRight(measureScope, measureScope.layoutDirection)
                val bottomInset = insets.getBottom(measureScope)
                // first() throws NoSuchElementException if the slot emits nothing, so each slot
                // must emit at least one layout.
                val topBarPlaceable = measureScope.subcompose(ScaffoldSlot.TopBar, topBar).first().measure(looseConstraints)
                // A missing tracker counts as no offset. The value is added to the top bar height
                // below and may shrink it.
                val trackerValue = if (tracker != null) tracker.fractionState.floatValue else 0f
                val topBarHeight = topBarPlaceable.height
                val measurable = measureScope.subcompose(ScaffoldSlot.Snackbar, snackbar).first() as Measurable
                // The snackbar loses the horizontal insets and the bottom inset. For example,
                // maxWidth 1080 with left and right insets of 40 leaves it at most 1000 wide.
                val snackbarConstraints = looseConstraints.offset(-left - right, -bottomInset)
                val snackbarPlaceable = measurable.measure(snackbarConstraints)
                val fabPlaceable = measureScope.subcompose(ScaffoldSlot.Fab, fab).first().measure(looseConstraints.offset(-left - right, -bottomInset))
                // A FAB measured at 0 by 0 counts as absent. Its placement then stays null, and
                // the bottom offset that depends on it is null too.
                val fabPlacement = if (fabPlaceable.width == 0 && fabPlaceable.height == 0) null else run {
                    val fabWidth = fabPlaceable.width
                    val fabHeight = fabPlaceable.height
                    // 0 = start, 2 and 3 = end, anything else = centered
                    val fabLeft = if (alignment == 0) {
                        if (measureScope.layoutDirection == LayoutDirection.Ltr) {
                            with(measureScope) { padding.roundToPx() } + left
                        } else {
                            maxWidth - with(measureScope) { padding.roundToPx() } - fabWidth - right
                        }
                    } else if (alignment != 2 && alignment != 3) {
                        (maxWidth - fabWidth + left - right) / 2
                    } else if (measureScope.layoutDirection != LayoutDirection.Ltr) {
                        // End alignment under right-to-left layout mirrors to the left edge, the
                        // same formula as start alignment in LTR.
                        with(measureScope) { padding.roundToPx() } + left
                    } else {
                        // Example for end alignment in LTR: maxWidth 1080, padding 48 px, FAB 168
                        // wide and no insets give a left edge of 1080 - 48 - 168 = 864. Centered
                        // would give (1080 - 168) / 2 = 456.
                        maxWidth - with(measureScope) { padding.roundToPx() } - fabWidth - right
                    }
                    // SnackbarOffset is reused here to carry the FAB's left x and its height.
                    SnackbarOffset(fabLeft, fabHeight)
                }
                val bottomBarPlaceable = measureScope.subcompose(ScaffoldSlot.BottomBar, bottomBar).first().measure(looseConstraints)
                // Stored as 1 or 0 and tested with != 0: 1 means the bottom bar measured 0 by 0
                // and is treated as absent.
                val bottomBarEmpty = if (bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0) {
                    1
                } else 0
                // The result is the FAB's total distance from the bottom. With a 168 px FAB, a 200
                // px bottom bar and 48 px padding, it is 168 + 200 + 48 = 416.
                val bottomBarOffset = if (fabPlacement != null) {
                    val fabSize = fabPlacement.height
                    // Alignment 3, or a missing bottom bar, makes the FAB ignore the bar and sit
                    // above the bottom inset instead.
                    val fabPadding = if (bottomBarEmpty != 0 || alignment == 3) {
                        with(measureScope) { padding.roundToPx() } + insets.getBottom(measureScope)
                    } else {
                        bottomBarPlaceable.height + with(measureScope) { padding.roundToPx() }
                    }
                    fabSize + fabPadding
                } else null
                val snackbarHeight = snackbarPlaceable.height
                // An empty snackbar gets offset 0. Otherwise it stacks above the FAB offset, else
                // above the bottom bar, else above the bottom inset. Example: FAB offset 416 plus
                // snackbar 120 gives 536.
                val snackbarOffset = if (snackbarHeight == 0) 0 else {
                    val visibleHeight = if (bottomBarOffset != null) {
                        bottomBarOffset
                    } else {
                        (if (bottomBarEmpty != 0) null else bottomBarPlaceable.height)
                            ?: insets.getBottom(measureScope)
                    }
                    visibleHeight + snackbarHeight
                }
                val asPaddingValues = insets.asPaddingValues(measureScope)
                // Without a top bar, content padding falls back to the window's top inset.
                val topPadding = if (topBarPlaceable.width == 0 && topBarPlaceable.height == 0) {
                    asPaddingValues.calculateTopPadding()
                } else {
                    // Adding the tracker value can go negative, so it is clamped: height 200 with
                    // tracker -250 gives 0 dp, not -50.
                    with(measureScope) { (topBarHeight + trackerValue).coerceAtLeast(0.0f).toDp() }
                }
                // The bottom padding is the bottom bar's height when it exists, otherwise the
                // window's bottom inset.
                val bottomPadding = if (bottomBarEmpty != 0) asPaddingValues.calculateBottomPadding() else with(measureScope) { bottomBarPlaceable.height.toDp() }
                // Start and end padding always come from the insets, resolved for the current
                // direction.
                val paddingValues = PaddingValues(asPaddingValues.calculateStartPadding(measureScope.layoutDirection), topPadding, asPaddingValues.calculateEndPadding(measureScope.layoutDirection), bottomPadding)
                // Written before the main content is subcomposed just below, so the new padding is
                // already set when that content is composed.
                mutablePadding.paddingState.value = paddingValues
                val mainContentPlaceable = measureScope.subcompose(ScaffoldSlot.MainContent, mainContent).first().measure(looseConstraints)
                // Stores the height the main content leaves unused, clamped at zero: maxHeight
                // 2000 with content 1800 gives 200 px, converted to dp.
                paddingState.value = PaddingValues(bottom = with(measureScope) { (maxHeight.toFloat() - mainContentPlaceable.height).coerceAtLeast(0.0f).toDp() })
                // The background is measured last, with the same loose constraints.
                val backgroundPlaceable = measureScope.subcompose(ScaffoldSlot.Background, backgroundContent).first().measure(looseConstraints)
                // The layout always takes the full maximum size. The placeables and computed
                // offsets are handed to the placement block, which may receive null FAB placement
                // and offset.
                return measureScope.layout(maxWidth, maxHeight, placementBlock = ScaffoldPlacementLambda(backgroundPlaceable, mainContentPlaceable, topBarPlaceable, trackerValue, snackbarPlaceable, maxWidth, insets, measureScope, maxHeight, snackbarOffset, bottomBarPlaceable, fabPlacement, fabPlaceable, bottomBarOffset))
            }
        }
    }
}
