package briralia

import android.os.Bundle
import android.view.View
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.samsung.android.gtscell.RemoteCallback
import com.samsung.android.gtscell.data.GtsConfiguration
import com.samsung.android.gtscell.data.result.GtsItemResult
import com.samsung.android.gtscell.data.result.GtsResult
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one of several deferred actions on the main thread; kind picks the branch and fixes what
 * target must be cast to, so a mismatched pair fails with a ClassCastException.
 */
class TaskRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val task = target as BottomSheetSettleTask
                // Cleared before any repost so a later settle request can post this task again.
                task.isPosted = false
                val helper: ViewDragHelper? = (task.behavior as BottomSheetBehavior<*>).O
                // While the drag helper is still animating, the task reposts itself for the next
                // frame.
                if (helper != null && helper.continueSettling(true)) {
                    task.continueSettling(task.targetState)
                } else {
                    val behavior = task.behavior as BottomSheetBehavior<*>
                    // 2 is the settling state
                    if (behavior.N == 2) {
                        // Settling has ended without reaching a resting state, so the behavior
                        // state is moved to the target directly.
                        behavior.l(task.targetState)
                    }
                }
            }
            1 -> {
                val request = target as CellRequest
                // Locking on the request keeps this timeout from running its check at the same
                // time as other code that also locks on the request.
                synchronized(request) {
                    // Only the first caller reports the timeout
                    if (!(request.finished as AtomicBoolean).getAndSet(true)) {
                        val result = request.result as CellResultBuilder
                        result.resultCode = CellResultCode.TIMEOUT
                        (Logger.getLogger() as DefaultLogger).log("TIMEOUT !!!")
                        // Every item still pending gets its own timeout error, so the caller sees
                        // which ids never answered.
                        for (itemId in request.pendingItemIds as LinkedHashSet<String>) {
                            ((request.result as CellResultBuilder).itemResults as ArrayList<Any>)
                                .add(GtsItemResult.Error(itemId, ItemErrorCode.TIMEOUT, "timeout"))
                        }
                        val callback = request.callback as RemoteCallback
                        val bundle = Bundle()
                        val finalResult = request.result as CellResultBuilder
                        val resultCode = finalResult.resultCode as CellResultCode
                        val items = (finalResult.itemResults as ArrayList<ItemResult>).toTypedArray()
                        bundle.putParcelable("gts_cell_result", GtsResult(resultCode, items))
                        bundle.putParcelable("gts_cell_config", request.configuration as GtsConfiguration)
                        bundle.putInt("gts_cell_version", request.version)
                        // The bundle carries the result, the configuration and the version, all
                        // under fixed keys that the receiver reads.
                        callback.sendResult(bundle)
                    }
                }
            }
            // Rethrows the stored throwable on the thread that runs this task.
            2 -> throw target as Throwable
            3 -> {
                val task = target as AnimationLoadTask
                val result = task.result
                // A null result means loading has not finished, so no listener is called.
                if (result != null) {
                    val value = result.value
                    if (value != null) {
                        synchronized(task) {
                            // The listener list is copied so that a listener may add or remove
                            // listeners without breaking the loop.
                            for (listener in ArrayList(task.successListeners)) {
                                (listener as ResultListener<Any?>).onResult(value)
                            }
                        }
                    } else {
                        val exception = result.exception
                        synchronized(task) {
                            val listeners = ArrayList(task.failureListeners)
                            // Without failure listeners the error would otherwise be lost, so it
                            // is logged instead.
                            if (listeners.isEmpty()) {
                                AnimationLogger.warning("Lottie encountered an error but no failure listener was added:", exception)
                            } else {
                                for (listener in listeners) {
                                    (listener as ResultListener<Any?>).onResult(exception)
                                }
                            }
                        }
                    }
                }
            }
            4 -> (target as PendingTask).run()
            else -> {
                // Clicks the end icon of the text field, then skips its pressed-state animation.
                val iconView: View = (target as TextInputLayout).c.g
                iconView.performClick()
                iconView.jumpDrawablesToCurrentState()
            }
        }
    }
}
