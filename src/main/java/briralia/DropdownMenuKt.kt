/*
 * Builds a dropdown menu shown in a popup, along with its items. The full SeslDropdownMenu
 * overload tracks expansion in a MutableTransitionState and builds a position provider that writes
 * the transform origin into shared state. It caps the menu height from the window container size
 * and keeps the popup composed while the fade runs. Inside the popup, SeslDropdownContent picks a
 * background surface from the drawable type and theme flag, and wraps the caller's items in a
 * scrolling column. The item overloads turn Material3 MenuItemColors into DropdownMenuItemColors
 * and forward to dropdownMenuItemContent.
 */
package briralia

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.NinePatchDrawable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * The fade value comes in as a lambda, so the chosen surface reads the current animation value
 * only when it calls it.
 */
@Composable
fun SeslDropdownContent(
    scrollState: ScrollState,
    alpha: () -> Float,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    val backDrawable = SeslDropdownDefaults.menuBackground

    // Bitmap based backgrounds are drawn from the drawable itself
    val bitmapDrawable = (backDrawable is BitmapDrawable) || (backDrawable is NinePatchDrawable)
    Box(modifier) {
        // Branch order matters: a bitmap or nine-patch background wins over the theme flag, and
        // the default surface is used only when neither applies. Whatever the chosen surface
        // returns is passed on as the last argument below.
        val backColor = if (bitmapDrawable) {
            DrawableBackgroundSurface(backDrawable, alpha)
        } else if (LocalSeslThemeEnabled.current) {
            DropdownBorderSurface(alpha)
        } else {
            DefaultDropdownSurface(alpha)
        }
        // An empty Modifier is passed here because the caller's modifier has already been applied
        // to the enclosing Box.
        DropdownMenuSurfaceContent(
            scrollState,
            Modifier,
            {
                SeslDropdownMenuContentColumn(scrollState = scrollState, content = content)
            },
            backColor
        )
    }
}

/**
 * This overload builds contentPadding from the default horizontal and vertical padding and
 * forwards the call. The full overload takes modifier after contentPadding, so the arguments are
 * reordered.
 */
@Composable
fun SeslDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    windowInsets: WindowInsets = WindowInsets.systemBars.union(WindowInsets.displayCutout),
    content: @Composable ColumnScope.(ScrollState) -> Unit
) {
    val contentPadding = PaddingValues(
        horizontal = SeslDropdownDefaults.HorizontalPadding,
        vertical = SeslDropdownDefaults.VerticalPadding
    )
    SeslDropdownMenu(
        expanded,
        onDismissRequest,
        offset,
        scrollState,
        properties,
        windowInsets,
        contentPadding,
        modifier,
        content
    )
}

@Composable
fun SeslDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    offset: DpOffset,
    scrollState: ScrollState,
    properties: PopupProperties,
    windowInsets: WindowInsets,
    contentPadding: PaddingValues,
    modifier: Modifier,
    content: @Composable ColumnScope.(ScrollState) -> Unit
) {
    // The state is remembered once, and targetState is reassigned on every recomposition. A change
    // in expanded therefore starts a transition toward the new value.
    val expandedStates = remember { MutableTransitionState(false) }
    expandedStates.targetState = expanded

    val transformOriginState = remember { mutableStateOf(TransformOrigin.Center) }
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // The provider is rebuilt when offset, density, insets or padding change. Its callback stores
    // the computed origin, which graphicsLayer reads below, so the content's transform origin
    // follows the placement.
    val positionProvider = remember(offset, density, windowInsets, contentPadding) {
        DropdownMenuPositionProvider2(offset, density, windowInsets, contentPadding) { _, origin ->
            transformOriginState.value = origin
        }
    }
    val rtl = LocalWindowInfo.current
    // The bounds are keyed on window info and layout direction. Their height, in pixels, becomes
    // the maximum height of the content.
    val maxHeight = remember(rtl, layoutDirection) {
        positionProvider.computeBounds(rtl.containerSize, layoutDirection)
    }

    val transition = rememberTransition(expandedStates)
    // The target alpha is 1 while expanded and 0 while collapsed.
    val alphaAnimation = transition.animateFloat { if (it) 1f else 0f }

    // The popup stays composed until the closing transition has settled
    if (expandedStates.currentState || expandedStates.targetState || !expandedStates.isIdle) {
        DropdownPopup(positionProvider, onDismissRequest, properties) {
            SeslDropdownContent(
                scrollState = scrollState,
                alpha = { alphaAnimation.value },
                modifier = modifier
                    .graphicsLayer { transformOrigin = transformOriginState.value }
                    .heightIn(max = with(density) { maxHeight.height.toDp() })
            ) {
                content(scrollState)
            }
        }
    }
}

/**
 * IntrinsicSize.Max makes the column as wide as its widest item. The shared scrollState lets the
 * caller observe and drive the scroll position.
 */
@Composable
fun SeslDropdownMenuContentColumn(
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .verticalScroll(scrollState),
        content = content
    )
}

/**
 * This overload copies the six text and icon colors from MenuItemColors into
 * DropdownMenuItemColors and delegates to the overload below.
 */
@Composable
fun SeslDropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
    trailingIcon: (@Composable () -> Unit)?,
    enabled: Boolean = true,
    colors: MenuItemColors = MenuDefaults.itemColors(),
    contentPadding: PaddingValues = DropdownMenuItemDefaults.ContentPadding,
    interactionSource: MutableInteractionSource?
) {
    SeslDropdownMenuItem(
        text,
        onClick,
        modifier,
        trailingIcon,
        enabled,
        DropdownMenuItemColors(
            textColor = colors.textColor,
            leadingIconColor = colors.leadingIconColor,
            trailingIconColor = colors.trailingIconColor,
            disabledTextColor = colors.disabledTextColor,
            disabledLeadingIconColor = colors.disabledLeadingIconColor,
            disabledTrailingIconColor = colors.disabledTrailingIconColor
        ),
        contentPadding,
        interactionSource
    )
}

/**
 * All arguments are forwarded unchanged, in the same order, to dropdownMenuItemContent.
 */
@Composable
fun SeslDropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
    trailingIcon: (@Composable () -> Unit)?,
    enabled: Boolean,
    colors: DropdownMenuItemColors,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource?
) {
    dropdownMenuItemContent(
        text,
        onClick,
        modifier,
        trailingIcon,
        enabled,
        colors,
        contentPadding,
        interactionSource
    )
}
