package briralia

import android.content.Context
import android.view.LayoutInflater

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.tooling.CompositionInstance
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.ViewInfo
import androidx.compose.ui.unit.Constraints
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
            0 -> return ComposeViewAdapter.j(p1 as CompositionInstance, p2 as ViewInfo, p3 as List<*>)
            1 -> return androidx.compose.foundation.gestures.p(
                p1 as PointerInputChange,
                p2 as PointerInputChange,
                p3 as Offset
            )
            // The start and end group keys must match, and the trace end runs only when tracing is
            // on, mirroring the start.
            2 -> {
                // Enter/exit animation spec of the dropdown menu
                val segment = p1 as Transition.Segment<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(1119477058)
                if (isTraceInProgress()) {
                    traceEventStart(
                        1119477058, changed, -1,
                        "com.samsung.sesl.compose.component.SeslDropdownMenu.<anonymous> (DropdownMenu.kt:244)"
                    )
                }
                // Both directions last 200 ms and differ only in easing: one for showing, the
                // other for hiding.
                val spec = if (segment.targetState as Boolean)
                    tween<Float>(200, easing = SeslDropdownDefaults.LinearEasing)
                else
                    tween<Float>(200, easing = SeslDropdownDefaults.LinearEasingAlt)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return spec
            }
            3 -> return Operation.TestOperation.a(p1 as Applier<*>, p2 as SlotTableEditor, p3 as RememberManager)
            4 -> return androidx.compose.runtime.composer.gapbuffer.changelist.Operation.TestOperation.a(
                p1 as Applier<*>,
                p2 as SlotWriter,
                p3 as RememberManager
            )
            5 -> return SliderDefaults.t(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            // p1 is unused here; the view is inflated with no parent and not attached, so the
            // caller must add it.
            6 -> {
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
            else -> return androidx.compose.foundation.layout.b(p1 as Modifier, p2 as Composer, p3 as Int)
        }
    }
}
