/*
 * Loads the text panel's fonts: the list is fetched on Dispatchers.IO, then the adapter's fonts
 * are replaced and redrawn back in the caller's context.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.system.SystemFont
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The text panel's font list load: the installed fonts (the panel's GetFontList, read on IO)
 * after the default entry (null) go to the adapter, which is then redrawn.
 */
internal class TextStyleLoadJob(
    val adapter: FontListAdapter,
    val panel: TextAttributePanelFactory,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val fonts = withContext(Dispatchers.IO) { panel.getFontList.getFontList() }
        // The null default stays at position 0, so three installed fonts give a list of four.
        adapter.fonts = listOf<SystemFont?>(null) + fonts
        adapter.notifyDataSetChanged()
        return Unit
    }
}
