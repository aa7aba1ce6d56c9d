/*
 * Composes a single-row top app bar. It is a Row whose height comes from the start value of a
 * FloatRangeState, with a background drawn behind it and a shared content color for its slots.
 * topAppBar supplies defaults for state, insets, colors and top padding, then forwards every
 * argument unchanged to singleRowTopAppBar. Inside the row, the navigation icon, title and actions
 * are composed in that order, left to right with Arrangement.Start.
 */
package briralia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

@Composable
fun singleRowTopAppBar(
    state: FloatRangeState,
    title: @Composable RowScope.() -> Unit,
    navigationIcon: @Composable RowScope.() -> Unit,
    insets: WindowInsets,
    colors: SeslTopAppBarColors,
    topPadding: Dp,
    onClick: () -> Unit,
    modifier: Modifier,
    actions: @Composable RowScope.() -> Unit,
) {
    val density = LocalDensity.current
    val backgroundColor = colors.backgroundColor
    val start = state.start
    // Converts the pixel value to dp with the current density. For example, a start of 168 px at
    // density 2.0 gives 84 dp. It is recomputed only when density or the state object changes.
    val heightPx = remember(density, state) { density.run { state.start.toDp() } }
    // The lambda reads state.start each time it is called, so the alpha tracks the current value
    // rather than a snapshot.
    val alphaState = remember(state) { AlphaState(alphaProvider = { state.start }) }
    // The drawer is rebuilt whenever the click callback, background color or start value changes.
    val drawer = remember(onClick, backgroundColor, start) { BackgroundDrawer(backgroundColor, start, onClick) }
    val semantics = Modifier.semantics { }
    // Modifiers apply outside-in. Insets padding comes first, so the background is drawn inside
    // the inset area. The top padding then sits inside the background, so the total height is
    // topPadding plus heightPx.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .windowInsetsPadding(insets)
            .drawBehind(drawer)
            .padding(top = topPadding)
            .then(semantics)
            .pointerInput(Unit) { }
            .height(heightPx)
    ) {
        // This color is provided as LocalContentColor, so all three slots inherit it unless they
        // set their own.
        val titleColor = CommonUtils.toColor(TopAppBarColorToken.TopAppBarTitleTextColor)

        // Title content
        val titleContent: @Composable () -> Unit = {
            navigationIcon()
            title()
            actions()
        }

        CompositionLocalProvider(
            LocalContentColor provides titleColor,
            content = titleContent
        )
    }
}

/**
 * Public entry point that fills in defaults and delegates all layout and drawing to
 * singleRowTopAppBar.
 */
@Composable
fun topAppBar(
    title: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    state: FloatRangeState = rememberSeslTopAppBarState(),
    actions: @Composable RowScope.() -> Unit,
    navigationIcon: @Composable RowScope.() -> Unit = {},
    insets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: SeslTopAppBarColors = SeslTopAppBarDefaults.topAppBarColors(),
    topPadding: Dp = DimensionKey.TopAppBarTopPadding.toDp(),
) {
    singleRowTopAppBar(
        state = state,
        title = title,
        navigationIcon = navigationIcon,
        insets = insets,
        colors = colors,
        topPadding = topPadding,
        onClick = onClick,
        modifier = modifier,
        actions = actions
    )
}
