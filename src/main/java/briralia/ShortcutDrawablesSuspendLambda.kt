/*
 * Turns selected shortcut names into icons. It keeps the first maxShortcuts names in order and
 * asks the resource manager for each icon, passing whether that name is available and the style
 * flag. When no icon comes back, it uses the shortcut_more drawable.
 */
package briralia

import android.graphics.drawable.Drawable
import com.samsung.systemui.briralia.R

class ShortcutDrawablesSuspendLambda(private val shortcutDrawablesRepository: ShortcutRules) :
    suspend (List<String>, Set<String>, Int, Boolean) -> List<Drawable?> {

    override suspend operator fun invoke(
        selectedShortcuts: List<String>, availableShortcuts: Set<String>,
        maxShortcuts: Int, style: Boolean
    ): List<Drawable?> {
            // take returns the whole list when it is shorter and throws on a negative count. For
            // example, 5 selected with a maximum of 3 gives 3 drawables.
            val shortcuts = selectedShortcuts.take(maxShortcuts)
            val resourceManager = shortcutDrawablesRepository.resourceManagerProvider
            return shortcuts.map {
                val isAvailable = availableShortcuts.contains(it)
                val shortcutDrawable = resourceManager.get().getShortcutIcon(it, isAvailable, style)
                return@map if (shortcutDrawable != null) {
                    shortcutDrawable
                }else {
                    // The fallback is loaded through the resource manager's own context.
                    val resources = resourceManager.get().getContext().resources
                    resources.getDrawable(R.drawable.shortcut_more)
                }
            }
    }
}
