/*
 * Adapts one object to three callback interfaces, holding two untyped values whose meaning depends
 * on which interface method is called. Each override casts both values to the types it needs, so
 * an instance only works through the interface its values were built for; any other use throws
 * ClassCastException at the cast.
 */
package briralia

import android.content.Intent
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt
import androidx.compose.ui.text.AnnotatedString
import com.samsung.android.sdk.lockeditor.jplugin.JClientRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shared callback whose two values are interpreted according to the interface being invoked. */
class CallbackAdapter(val intentLauncher: Any?, val callback: Any?) :
    JClientRequester.ActivityResultCallback,
    SlotTableEditor.VisitSlotsInRememberOrderCallback,
    TextRangeScopeMeasurePolicy
{
    // Pairs a requester with a suspend result handler, for use through onResult.
    constructor(requester: ActivityResultRequester, callback: suspend (Int?, Intent?) -> Unit) :
        this(requester as Any?, callback as Any?)

    override fun TextRangeLayoutMeasureScope.measure(): TextRangeLayoutMeasureResult {
        // Forwards the text link scope, the annotated range and this measure scope to
        // TextLinkScope.k.
        return TextLinkScope.k(intentLauncher as TextLinkScope, callback as AnnotatedString.Range<*>, this)
    }

    override fun onResult(resultCode: Int?, data: Intent?) {
        // The requester supplies the coroutine scope that runs the handler.
        val requester = intentLauncher as ActivityResultRequester
        @Suppress("UNCHECKED_CAST")
        val resultCallback = callback as suspend (Int?, Intent?) -> Unit
        (requester.scopeProvider.get() as CoroutineScope).launch {
            // This runs in a new coroutine, so onResult returns without waiting for the handler.
            resultCallback(resultCode, data)
        }
    }

    override fun visit(index: Int, group: Int, slot: Any?): Boolean {
        // Forwards the editor, the remember manager and the visited slot to SlotTableEditorKt.a,
        // returning its result.
        return SlotTableEditorKt.a(intentLauncher as SlotTableEditor, callback as RememberManager, index, group, slot)
    }
}
