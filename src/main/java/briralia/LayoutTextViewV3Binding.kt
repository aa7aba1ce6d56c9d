/*
 * An abstract binding for the text item layout. It holds the text view and the view model field,
 * and leaves setViewModel to the concrete binding that inflate returns.
 */
package briralia

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.samsung.systemui.briralia.R

/**
 * Binding of layout_text_view_v3: a text item's text under its dim container
 * (OverlayDimTextBinding binds it; nine LiveData fields are observed).
 */
abstract class LayoutTextViewV3Binding(
    bindingComponent: DataBindingComponent?,
    root: View?,
    @JvmField val textView: TextView
) : ViewDataBinding(bindingComponent, root, 9) {
    @JvmField
    var viewModel: EditorItemViewModel? = null

    abstract fun setViewModel(viewModel: EditorItemViewModel?)

    companion object {
        // Inflates with no parent and without attaching, so the root gets no layout params from
        // its XML until the caller adds it to a parent.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LayoutTextViewV3Binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_text_view_v3, null, false)
    }
}
