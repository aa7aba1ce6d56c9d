/*
 * SeslScaffold paints the container colour behind the given modifier and delegates to
 * SeslScaffoldImpl. SeslScaffoldImpl keeps window insets minus those consumed by ancestors and
 * hosts SeslScaffoldLayout in a transparent Surface. SeslScaffoldLayout wraps each slot in a
 * remembered composable, builds a ScaffoldLayoutLambda measure policy from them and runs it
 * through SubcomposeLayout. Two remembered objects are shared between that policy and the slots: a
 * MutablePaddingValues given to the body and overlay, and a padding state the overlay reads.
 */
package briralia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val DefaultContentPadding: Dp = 16.dp

@Composable
fun SeslScaffold(
    modifier: Modifier,
    topBarContent: @Composable () -> Unit,
    snackbarContent: @Composable () -> Unit = {},
    fabContent: @Composable () -> Unit = {},
    bottomBarContent: @Composable () -> Unit = {},
    overlayContent: @Composable (PaddingValues, PaddingValues) -> Unit = { _, _ -> },
    alignment: Int = 2,
    containerColor: Color = LocalSeslColorScheme.current.background,
    windowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit
) {
    // The background is applied before the Surface, which is transparent, so the container colour
    // shows through beneath all slots.
    SeslScaffoldImpl(
        modifier = modifier.background(containerColor),
        topBarContent = topBarContent,
        snackbarContent = snackbarContent,
        fabContent = fabContent,
        bottomBarContent = bottomBarContent,
        overlayContent = overlayContent,
        alignment = alignment,
        windowInsets = windowInsets,
        content = content
    )
}

@Composable
fun SeslScaffoldImpl(
    modifier: Modifier,
    topBarContent: @Composable () -> Unit,
    snackbarContent: @Composable () -> Unit,
    fabContent: @Composable () -> Unit,
    bottomBarContent: @Composable () -> Unit,
    overlayContent: @Composable (PaddingValues, PaddingValues) -> Unit,
    alignment: Int,
    windowInsets: WindowInsets,
    content: @Composable (PaddingValues) -> Unit
) {
    // Keyed on windowInsets, so a new MutableWindowInsets is created only when the caller passes a
    // different insets object. Otherwise the same instance is updated in place by the callback
    // below.
    val mutableWindowInsets = remember(windowInsets) { MutableWindowInsets(windowInsets) }

    // Subtracting the insets consumed by ancestors keeps the layout from padding again for space
    // an enclosing layout already handled.
    Surface(
        modifier = modifier.onConsumedWindowInsetsChanged { consumedWindowInsets ->
            mutableWindowInsets.insets = windowInsets.exclude(consumedWindowInsets)
        },
        color = Color.Transparent,
        content = {
            SeslScaffoldLayout(
                alignment = alignment,
                topBarContent = topBarContent,
                content = content,
                fabContent = fabContent,
                bottomBarContent = bottomBarContent,
                windowInsets = mutableWindowInsets,
                snackbarContent = snackbarContent,
                overlayContent = overlayContent
            )
        }
    )
}

@Composable
fun SeslScaffoldLayout(
    alignment: Int,
    topBarContent: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
    fabContent: @Composable () -> Unit,
    bottomBarContent: @Composable () -> Unit,
    windowInsets: WindowInsets,
    snackbarContent: @Composable () -> Unit,
    overlayContent: @Composable (PaddingValues, PaddingValues) -> Unit
) {
    // Starts at zero padding and is also handed to the measure policy. Because the overlay reads
    // it as state, a change to its value recomposes the overlay without rebuilding anything else.
    val contentPadding = remember { mutableStateOf(PaddingValues(0.dp)) }
    // A single instance lives for the lifetime of this layout, so the body and overlay always
    // receive the same object as the measure policy.
    val subcomposeLayout = remember { MutablePaddingValues() }

    // Each slot is wrapped once per slot content so the measure policy is only rebuilt when a slot changes
    val topBarLayout: @Composable () -> Unit = remember(topBarContent) { { topBarContent() } }
    val fabLayout: @Composable () -> Unit = remember(fabContent) { { fabContent() } }
    val bottomBarLayout: @Composable () -> Unit = remember(bottomBarContent) { { bottomBarContent() } }
    val bodyLayout: @Composable () -> Unit = remember(content) { { content(subcomposeLayout) } }
    val snackbarLayout: @Composable () -> Unit = remember(snackbarContent) { { snackbarContent() } }
    // Keyed only on overlayContent, because the padding is read from state at call time rather
    // than captured when the lambda is created.
    val overlayLayout: @Composable () -> Unit = remember(overlayContent) {
        { overlayContent(subcomposeLayout, contentPadding.value) }
    }

    // A change to any slot wrapper, the insets object or alignment rebuilds the policy. The two
    // remembered padding holders are stable instances and need no key.
    val measurePolicy = remember(
        topBarLayout,
        windowInsets,
        fabLayout,
        bottomBarLayout,
        alignment,
        snackbarLayout,
        bodyLayout,
        overlayLayout
    ) {
        // The arguments are positional, so their order must match ScaffoldLayoutLambda's
        // constructor rather than this function's parameter order.
        ScaffoldLayoutLambda(
            windowInsets,
            topBarLayout,
            null,
            fabLayout,
            bottomBarLayout,
            alignment,
            snackbarLayout,
            subcomposeLayout,
            bodyLayout,
            overlayLayout,
            contentPadding
        )
    }

    // No content lambda is passed, so every slot is composed only through the measure policy.
    SubcomposeLayout(
        measurePolicy = measurePolicy
    )
}
