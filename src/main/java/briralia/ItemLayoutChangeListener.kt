package briralia

import android.view.View
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.android.sdk.lockeditor.support.core.debug

/** Logs, under the inflater's tag, each new size the editor container of the item is laid out at. */
class ItemLayoutChangeListener(val inflater: LockItemViewInflater, val state: TrimmedItemFlow) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            inflater.debug("Layout changed: " + state.value.id + " " + (right - left) + "x" + (bottom - top))
        }
    }
}
