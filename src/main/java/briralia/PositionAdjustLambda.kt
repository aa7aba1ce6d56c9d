/*
 * Computes a size from tile and help text values, and scales it only for positions that are not
 * vertical.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem

class LambdaWrapper6(
    val owner: ShortcutViewModel
) : suspend (CustomShortcutItem.Position, Int, Int) -> Int {

    override suspend fun invoke(
        position: CustomShortcutItem.Position,
        tile: Int,
        helpText: Int
    ): Int =
        if (ShortcutViewModel.isVerticalPosition(owner, position))
            tile
        else
            (tile * 1.1 + helpText * tile * 0.9).toInt()
}
