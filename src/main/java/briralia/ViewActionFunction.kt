package briralia

import android.view.View

class ViewActionFunction(private val view: View, private val type: Int, private val action: () -> Unit) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        // The type fixed at construction picks one branch; any value other than 1 falls through
        // to the last branch (type 0, material3's exposed dropdown menu lambda, which nothing in
        // the project creates, is dropped).
        return when (this.type) {
            1 -> {
                (param as ClientRequestWrapper).showPanel(this.view, false, null, null, null, null, true, PanelStateImpl(this.action, 1))
                Unit
            }
            else -> {
                (param as ClientRequestWrapper).showPanel(this.view, null, null, null, null, true, PanelStateImpl(this.action, 0))
                Unit
            }
        }
    }
}
