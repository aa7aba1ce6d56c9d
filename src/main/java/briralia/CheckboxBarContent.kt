/*
 * Draws one settings row inside a Compose column: a label on the left and a checkbox on the right,
 * centred vertically and filling the row's full width and height. The text, size, checked state
 * and enabled flag all come from the constructor, so the row keeps no state of its own. A tap only
 * reports the new value through the callback, and the box changes once the caller supplies a new
 * checked value. When enabled is false, only the checkbox is disabled and the label is still
 * drawn.
 */
package briralia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.samsung.systemui.briralia.R

class CheckboxBarContent(
    private val horizontalPadding: Float,
    private val text: String,
    private val fontSize: TextUnit,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val enabled: Boolean
) {
    @Composable
    fun ColumnScope.Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(horizontal = horizontalPadding.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.unlock_animation_text_primary),
                fontSize = fontSize,
                fontWeight = FontWeight.Medium,
                fontFamily = EffectUtils.defaultFontFamily
            )
            Checkbox(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
        }
    }
}
