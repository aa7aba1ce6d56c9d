/*
 * One-shot layout listener that reapplies a gradient color to a TextView after layout, passing
 * along a retry count.
 */
package briralia

import android.view.View
import android.widget.TextView
import com.samsung.systemui.briralia.domain.entity.item.GradientColor

class GradientRetryListener(val retries: Int, val color: GradientColor, val animate: Boolean) : View.OnLayoutChangeListener {

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        // Example: retries 60 still retries with 61, but 61 stops.
        if (view.isAttachedToWindow() && retries <= 60) {
            setTextViewGradientColor(view as TextView, color, animate, retries + 1)
        }
    }
}
