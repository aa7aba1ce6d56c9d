/*
 * Builds the visibility settings panel. It inflates the common attribute layout, binds a title and
 * editable state to it, and adds the attribute view made by a FlowViewFactory into the layout's
 * frame. The factory object supplies the inflater, context and lifecycle owner, and it also holds
 * a toast and reports a fixed tag.
 */
package briralia

import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.lockeditor.support.core.HasTag
import com.samsung.systemui.briralia.R
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class VisibilityPanelFactory(
    private val inflater: LayoutInflater2,
    val viewModelProvider: Provider<*>,
    override val context: Provider<*>,
    private val processContext: Provider<*>
) : HasTag, ToastHolder {

    override var toast: Toast? = null

    companion object {
        @JvmStatic
        fun inflateVisibilityPanel(factory: VisibilityPanelFactory, flow: Flow<Any?>, titleRes: Int) = run {
            val panelInflater = factory.inflater
            // Kind 28: the visibility attribute's layout bound to a view model from the provider.
            val viewFactory = FlowViewFactory(28, factory, flow)
            // The panel is always editable, because both LiveData values given to the item state
            // come from a one-value flow of true.
            val editable = true
            val isEditableFlow = flowOf(editable)
            val inflater = panelInflater.getInflater()
            (DataBindingUtil.inflate(
                inflater, R.layout.common_attribute_layout_v2, null, false
            ) as FrameLayoutBinding3).apply {
                bindItem(
                    SettingItemState(
                        panelInflater.context.getString(titleRes),
                        isEditableFlow.asLiveData(),
                        flowOf(editable).asLiveData()
                    )
                )
                // The lifecycle owner lets the bound LiveData values update the layout while that
                // owner is active.
                setLifecycleOwner(panelInflater.lifecycleOwnerProvider.get() as LifecycleOwner)
                val panelContainer = frame
                val panelContext = panelInflater.context
                val lifecycleOwner = panelInflater.lifecycleOwnerProvider.get()
                val itemInflater = panelInflater.getInflater()
                // Inflation used no parent and did not attach, so the returned root, which holds
                // the attribute view in its frame, must be added to a parent by the caller.
                panelContainer.addView(viewFactory(panelContext, lifecycleOwner, itemInflater) as View)
            }.getRoot()
        }
    }

    override val tag: String
        get() = "VisibilityPanelFactory"
}
