package briralia

import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.samsung.systemui.briralia.R

class DispatchingFunction3(
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each kind expects fixed argument types and casts them unchecked, so a mismatch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Kinds 0 to 5 and 7 are dropped: nothing in the project creates them (2 the dropdown
            // menu's enter and exit tween, the others the library's own lambdas, members no served
            // library has: ComposeViewAdapter.j, gestures.p, TestOperation.a, SliderDefaults.t,
            // layout.b).
            // p1 is unused here; the view is inflated with no parent and not attached, so the
            // caller must add it.
            else -> {
                // Kind 6, the widget settings panel's content.
                val lifecycleOwner = p2 as LifecycleOwner
                val layoutInflater = p3 as LayoutInflater
                val componentBinding = DataBindingUtil.inflate<ComponentBinding>(
                    layoutInflater,
                    R.layout.widgetconfig_layout,
                    null,
                    false,
                    DataBindingUtil.getDefaultComponent()
                )
                // The binding observes LiveData only while this owner is active.
                componentBinding.setLifecycleOwner(lifecycleOwner)
                return componentBinding.root
            }
        }
    }
}
