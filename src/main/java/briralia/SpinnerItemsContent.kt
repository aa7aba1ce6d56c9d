/*
 * Renders every spinner item as a checked menu item in the given column and marks the one at
 * selectedIndex as checked. Choosing an item calls onItemSelected and then onItemClicked with that
 * item's index.
 */
package briralia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SpinnerItemsContent(
    val items: List<SpinnerItem>,
    val modifier: Modifier,
    val selectedIndex: Int?,
    val onItemSelected: (Int) -> Unit,
    val onItemClicked: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope, template: SeslMenuTemplate) {
        // Only the first item gets top padding and only the last gets bottom padding, both set to
        // dropdownPaddingTop. A single item gets both. A null selectedIndex leaves every item
        // unchecked.
        items.forEachIndexed { index, item ->
            val itemModifier = modifier
                .padding(
                    top = if (index == 0) dropdownPaddingTop else 0.dp,
                    bottom = if (index == items.lastIndex) dropdownPaddingTop else 0.dp,
                )
                .requiredHeight(dropdownItemHeight)

            template.SeslCheckedMenuItemWithText(
                item.text,
                selectedIndex == index,
                { onItemSelected(index); onItemClicked(index) },
                itemModifier,
                null,
            )
        }
    }
}
