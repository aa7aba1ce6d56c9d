package briralia

import android.graphics.drawable.Drawable
import com.samsung.systemui.briralia.R
import kotlin.collections.CollectionsKt

internal class ShortcutDrawableLoader(private val viewModel: CustomShortcutViewModel) :
    suspend (List<String>, Int, Boolean) -> List<Drawable?> {

    override suspend fun invoke(
        shortcutItems: List<String>,
        limit: Int,
        system: Boolean
    ): List<Drawable?> {
        val shortcutResources = viewModel.shortcutResources
        // Drawables are loaded for up to limit items.
        val plus = CollectionsKt.D(limit, shortcutItems).mapIndexed { _, shortcutItem ->
            shortcutResources.loadShortcutDrawable(shortcutItem as String, true, system)
                ?: shortcutResources.context()
                    .getDrawable(R.drawable.shortcut_more)
        }
        return plus
    }
}
