package briralia

import android.view.View
import androidx.compose.material3.ExposedDropdownMenu_androidKt
import androidx.compose.runtime.DisposableEffectScope

class ViewActionFunction(private val view: View, private val type: Int, private val action: () -> Unit) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        // The type fixed at construction picks one branch; any value other than 0 or 1 falls
        // through to the last branch.
        return when (this.type) {
            0 -> ExposedDropdownMenu_androidKt.a(this.view, this.action, param as DisposableEffectScope)
            1 -> {
                (param as ClientRequestWrapper).showPanel(this.view, false, null, null, null, null, true, PanelState(this.action, 1))
                Unit
            }
            else -> {
                (param as ClientRequestWrapper).showPanel(this.view, null, null, null, null, true, PanelState(this.action, 0))
                Unit
            }
        }
    }
}
