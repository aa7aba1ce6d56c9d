/*
 * Draws a fixed-height tab that centres its title text inside a button background.
 */
package briralia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object TabComposable {
    @Composable
    fun Tab(
        title: String,
        modifier: Modifier,
    ) {
        // The given modifier is applied first; the tab's size and padding follow it.
        Box(
            modifier = modifier
                .height(TabDimens.height)
                .padding(horizontal = TabDimens.horizontalPadding),
            contentAlignment = Alignment.Center,
        ) {
            // It receives the current text style's colour, a transparent colour, two nulls and
            // false, and the title text is its content.
            ShowButtonBackground(
                null,
                LocalTextStyle.current.color,
                Color.Transparent,
                null,
                false,
            ) {
                TextComposable(text = title)
            }
        }
    }

}
