/*
 * Runs one of two suspend bodies chosen by kind, with p1 to p4 holding captured objects and value
 * as the receiver. Kind 0 turns content-observer callbacks into a flow, forwarding each change to
 * the caller's collector until collection stops. Kind 1 imports each embedded file into its
 * briralia folder, applies the JSON backup through the display repository and reports the outcome
 * to the listener on the main thread.
 */
package briralia

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.samsung.android.gtscell.data.GtsItem
import com.samsung.systemui.briralia.domain.entity.backup.BackUpData
import com.samsung.systemui.briralia.gts.GtsLockScreenProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

// Suspend lambda bodies selected by kind; value is the lambda's receiver.
class ContinuationLambda(
    private val kind: Int,
    private var p1: Any?,
    private var p2: Any?,
    private var p3: Any?,
    private var p4: Any?,
) {
    suspend operator fun invoke(value: Any?): Any? = when (kind) {
        // Registers a content observer for widget host changes and forwards its events
        // to the receiving collector; the repository unregisters it once collection ends.
        0 -> {
            val repo = p1 as WidgetHostRepository
            val collector = value as FlowCollector<Unit>
            // With replay 0, changes that happen before collection starts are not delivered; the
            // one-slot buffer lets a single pending event wait while the collector is busy.
            val flow = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)
            val handler = Handler(Looper.getMainLooper())
            val observer = WidgetHostObserver(repo, flow, handler)
            repo.contentObserver = observer
            val uri = Uri.Builder().scheme("content")
                .authority("com.samsung.systemui.briralia.data.provider.LockEditorDataProvider")
                .appendEncodedPath("widget_host_changes").build()
            repo.context.get().contentResolver.registerContentObserver(uri, false, observer)
            try {
                // A shared flow never completes, so this call returns only through cancellation or
                // a collector failure.
                collector.emitAll(flow)
            } finally {
                // This runs on cancellation too, so the observer does not stay registered after
                // the collector goes away.
                repo.unregisterObserver()
            }
        }

        // restoreBriraLiaData: restores the embedded external image files, then the backed-up
        // data, and reports the result on the main thread.
        1 -> {
            val item = p2 as GtsItem
            val provider = p1 as GtsLockScreenProvider
            val listener = p3 as ItemChangeListener
            var result = false
            val embeddedItems = item.embeddedItems
            BriraLiaUtils.logInfoFor(provider, "restoreBriraLiaData embeddedItems size: ${embeddedItems?.size}")
            embeddedItems?.forEach { (absPath, embeddedItem) ->
                val uri = embeddedItem.value
                BriraLiaUtils.logInfoFor(provider, "Restore external image file $absPath")
                val putBriraLiaFile = provider.settingsRepository
                putBriraLiaFile.fileManageRepository.get()
                // The part after "/briralia/" is split into a folder and a file name.
                val parts = absPath.split("${File.separator}briralia${File.separator}")
                // Paths with no briralia segment are skipped; if there are several, only the text
                // after the last one is used.
                if (parts.size < 2) return@forEach
                val tail = parts.last()
                // Any parent-directory segment drops the entry, so an import cannot name a folder
                // outside the briralia tree.
                if (tail.split(File.separator).any { it == ".." }) return@forEach
                // For tail wallpaper/a.png, i is 9, giving folder wallpaper and file a.png;
                // a/b/c.png gives folder a and file b/c.png; a.png (i = -1), /a.png (i = 0) and
                // wallpaper/ (nothing after the separator) import nothing.
                val i = tail.indexOf(File.separator)
                if (tail.isNotEmpty() && i > 0 && i + 1 < tail.length) {
                    putBriraLiaFile.uriFileRepository.get().importFile(tail.subSequence(0, i).toString(), tail.subSequence(i + 1, tail.length).toString(), uri)
                }
            }
            val json = item.typedValue as String
            val backUp = provider.themeRepository.fromJson(json, BackUpData::class.java)
            if (backUp != null) {
                // result stays false when fromJson returns null.
                result = provider.displayRepository.run(backUp) as Boolean
            }
            // The listener is always called on the main thread, whatever the result.
            withContext(Dispatchers.Main) {
                ItemResultEmitter(listener, result, item)()
            }
            Unit
        }

        else -> throw IllegalStateException("Unknown kind: $kind")
    }
}
