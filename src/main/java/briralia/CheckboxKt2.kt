/*
 * Draws a Compose checkbox in one of two ways: with theme-supplied state images, or as a
 * color-drawn box. Checkbox builds a circular recoil indication and then checks the Sesl theme
 * flag. If the flag is set and any of four state drawables is a bitmap or nine-patch, it converts
 * them to painters and hands them to OpenThemeCheckbox. Otherwise it turns the resolved checked
 * and unchecked colors into ColorProducers for seslBasicCheckbox. OpenThemeCheckbox turns the
 * boolean into a ToggleableState, and OpenThemeCheckboxInner attaches toggle input and picks the
 * image to show.
 */
package briralia

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    properties: CheckboxProperties = CheckboxProperties(32.dp, PaddingValues.Zero),
    colors: CheckboxColors2 = run {
        val primary = ThemeColors.localColors.current.primary
        // Checked uses the theme's primary color, while the unchecked gray depends on whether dark
        // mode is on.
        val unchecked =
            if (BasicTheme.LocalDarkMode.current) {
                Color(0xFF636368)
            } else {
                Color(0xFFA3A3A7)
            }
        // The disabled variants are the same two colors at 40% alpha.
        val checkedDisabled = primary.copy(alpha = 0.4f)
        val uncheckedDisabled = unchecked.copy(alpha = 0.4f)
        CheckboxColors2(
            primary.value.toLong(),
            unchecked.value.toLong(),
            checkedDisabled.value.toLong(),
            uncheckedDisabled.value.toLong(),
        )
    },
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    val property = properties
    val RecoilEffect = createRecoilEffect(
        DrawStyle.Default.properties,
        CircleShape,
        property.padding,
        2
    )
    // Theme-provided drawables are only used when at least one of them is a bitmap or nine-patch
    val resources = if (LocalSeslThemeEnabled.current) {
        val drawables = arrayOf<Drawable>(
            CornerShapes.stateDrawable(ItemStateToken.Selected),
            CornerShapes.stateDrawable(ItemStateToken.Unselected),
            CornerShapes.stateDrawable(ItemStateToken.DisabledOn),
            CornerShapes.stateDrawable(ItemStateToken.DisabledOff)
        )
        // A single bitmap or nine-patch among the four is enough, and then all four drawables are
        // converted, including any that are neither.
        if (drawables.any { it is BitmapDrawable || it is NinePatchDrawable }) {
            CheckboxResourceSet(
                drawables[0].toPainter(),
                drawables[1].toPainter(),
                drawables[2].toPainter(),
                drawables[3].toPainter()
            )
        } else null
    } else null

    if (resources != null) {
        OpenThemeCheckbox(checked, resources, onCheckedChange, RecoilEffect, properties, modifier, enabled, interactionSource)
    } else {
        val checkboxColor = colors.checkboxColor(enabled, checked, currentComposer, 0)
        // Passing false for checked yields the unchecked color for the current enabled state,
        // which is drawn alongside the checked color.
        val checkboxColor2 = colors.checkboxColor(enabled, false, currentComposer, 0)
        // The producer reads checkboxColor.value each time it is invoked, so it is only rebuilt
        // when the returned object itself changes.
        val restartegyComposeWrapper = remember(checkboxColor) {
            ColorProducer { checkboxColor.value }
        }

        val uncheckedColorProducer = remember(checkboxColor2) {
            ColorProducer { checkboxColor2.value }
        }
        seslBasicCheckbox(
            restartegyComposeWrapper,
            uncheckedColorProducer,
            checked,
            onCheckedChange,
            property.checkboxSize,
            RecoilEffect,
            modifier,
            enabled,
            interactionSource
        )
    }
}

@Composable
fun OpenThemeCheckbox(
    checked: Boolean,
    resources: CheckboxResourceSet,
    onCheckedChange: ((Boolean) -> Unit)?,
    RecoilEffect: FeedbackIndicationFactory,
    property: CheckboxProperties,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource
) {

    // Only On or Off is produced here, so the Crossfade and the disabled images never see
    // Indeterminate.
    val state = if (checked) {
        ToggleableState.On
    } else {
        ToggleableState.Off
    }

    // With no onCheckedChange the click is null, and the inner function then leaves the modifier
    // untouched, adding no toggle handling and no size.
    val onClick: (() -> Unit)? =
        if (onCheckedChange != null) {
            // Keying on checked keeps the captured value current, so a click while checked is true
            // calls onCheckedChange(false).
            remember(checked, onCheckedChange) { { onCheckedChange.invoke(!checked) } }
        } else null

    OpenThemeCheckboxInner(
        state,
        resources,
        onClick,
        RecoilEffect,
        property,
        modifier,
        enabled,
        interactionSource
    )
}

@Composable
fun OpenThemeCheckboxInner(
    state: ToggleableState,
    resources: CheckboxResourceSet,
    onClick: (() -> Unit)?,
    RecoilEffect: FeedbackIndicationFactory,
    property: CheckboxProperties,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource
) {
    // The touch-down handler and triStateToggleable share one interactionSource, and the checkbox
    // size is set only on this clickable path.
    val modifier2 = if (onClick != null) {
        modifier.withTouchDownHandler(
            interactionSource, enabled
        ).triStateToggleable(
            state,
            interactionSource,
            RecoilEffect,
            enabled,
            Role.Checkbox,
            onClick
        ).size(property.checkboxSize)
    } else modifier

    // When enabled, the image changes are animated by a crossfade keyed on state. When disabled,
    // the DisabledOn or DisabledOff painter is shown with no animation.
    if (enabled) {
        Crossfade(state, modifier2, label = "", content = ViewFactoryDispatcher(resources))
    } else {
        Image(
            if (state == ToggleableState.On) resources.checkboxDisabledOn else resources.checkboxDisabledOff,
            null,
            modifier2
        )
    }
}
