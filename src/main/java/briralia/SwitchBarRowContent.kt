/*
 * Draws one settings row in Compose: a label on the left that fills the spare width and a switch
 * on the right, both centered vertically. The checked flag selects the label's string resource and
 * its color, and is passed to the switch together with onCheckedChange. The row therefore shows a
 * state and reports toggles but keeps no state of its own.
 */
package briralia

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.samsung.systemui.briralia.R

/**
 * All fields are read-only, so showing a different checked state or label needs a new instance
 * built by the caller.
 */
class SwitchBarRowContent(
    val checked: Boolean,
    val onLabelRes: Int,
    val offLabelRes: Int,
    val onCheckedChange: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Horizontal padding comes from the unlock_animation_padding_large dimension resource.
        // spacedBy(0.dp, CenterHorizontally) puts no gap between the label and the switch.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(horizontal = EffectUtils.dimenResource(R.dimen.unlock_animation_padding_large)),
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The context is taken from the composition, so the label string resolves with the
            // current configuration.
            val context: Context = LocalContext.current
            // The text gets weight 1, so it takes whatever width the switch leaves and pushes the
            // switch to the row's end.
            context.getString(if (checked) onLabelRes else offLabelRes).let { str ->
                Text(
                    text = str,
                    modifier = Modifier.weight(1.0f),
                    color = if (checked) {
                        // A checked label uses the same color as the checked switch track, so both
                        // turn the same color when switched on.
                        colorResource(R.color.unlock_animation_switch_on)
                    } else {
                        colorResource(R.color.unlock_animation_text_primary)
                    },
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = EffectUtils.defaultFontFamily,
                )
            }
            // The checked track shares the label's on color. The thumb colors and the unchecked
            // track color come from SwitchColorRole values converted by CommonUtils.toColor.
            val checkedTrackColor = colorResource(R.color.unlock_animation_switch_on)
            val checkedThumbColor = CommonUtils.toColor(SwitchColorRole.ThumbOnColor)
            val uncheckedTrackColor = CommonUtils.toColor(SwitchColorRole.TrackOffColor)
            val uncheckedThumbColor = CommonUtils.toColor(SwitchColorRole.ThumbOffColor)
            // Disabled variants are the enabled colors at 40% alpha.
            SwitchColors(
                checkedThumbColor,
                uncheckedThumbColor,
                checkedThumbColor.copy(alpha = 0.4f),
                uncheckedThumbColor.copy(alpha = 0.4f),
                checkedTrackColor,
                uncheckedTrackColor,
                checkedTrackColor.copy(alpha = 0.4f),
                uncheckedTrackColor.copy(alpha = 0.4f),
            ).let { colors ->
                SeslSwitch(
                    checked,
                    onCheckedChange,
                    null,
                    colors,
                    null,
                )
            }
        }
    }
}
