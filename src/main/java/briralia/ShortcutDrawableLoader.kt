/*
 * Turns up to limit shortcut ids into drawables for the custom shortcut view model, using the
 * shortcut_more drawable wherever no icon is found.
 */
package briralia

import android.graphics.drawable.Drawable
import com.samsung.systemui.briralia.R

internal class ShortcutDrawableLoader(private val viewModel: CustomShortcutViewModel) :
    suspend (List<String>, Int, Boolean) -> List<Drawable?> {

    override suspend fun invoke(
        shortcutItems: List<String>,
        limit: Int,
        system: Boolean
    ): List<Drawable?> {
        val shortcutResources = viewModel.shortcutResources
        // take keeps order and caps the count, e.g. 5 ids with limit 3 give 3 drawables; a
        // negative limit makes take throw.
        val plus = shortcutItems.take(limit).mapIndexed { _, shortcutItem ->
            shortcutResources.getShortcutIcon(shortcutItem as String, true, system)
                ?: shortcutResources.getContext()
                    .getDrawable(R.drawable.shortcut_more)
        }
        return plus
    }
}
