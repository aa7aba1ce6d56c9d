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
import kotlin.jvm.internal.Ref

class VisibilityPanelFactory(
    private val inflater: LayoutInflater2,
    private val viewModel: ComplicationRepository,
    override val context: Provider<*>,
    private val processContext: Provider<*>
) : HasTag, ToastHolder {

    override var toast: Toast? = null

    companion object {
        @JvmStatic
        fun inflateVisibilityPanel(factory: VisibilityPanelFactory, flow: Flow<Any?>, titleRes: Int) = run {
            // BooleanRef is a mutable box shared with contentCallback, so that callback can keep a
            // flag between calls.
            val ref = Ref.BooleanRef()
            val contentCallback = ContentDrawLambda(28, ref, factory)
            val panelInflater = factory.inflater
            val viewFactory = FlowViewFactory(factory, flow, contentCallback)
            // editable is always true here, so both LiveData values given to SettingItemState are
            // constant.
            val editable = true
            val isEditableFlow = flowOf(editable)
            val inflater = panelInflater.inflater
            (DataBindingUtil.inflate(
                inflater, R.layout.common_attribute_title_layout, null, false
            ) as FrameBinding2).apply {
                setViewModel(
                    SettingItemState(
                        panelInflater.context.getString(titleRes),
                        isEditableFlow.asLiveData(),
                        flowOf(editable).asLiveData()
                    )
                )
                // Without a lifecycle owner, data binding never observes the LiveData, and the
                // title state would not update.
                setLifecycleOwner(panelInflater.lifecycleOwnerProvider.get() as LifecycleOwner)
                val panelContainer = container
                val panelContext = panelInflater.context
                val lifecycleOwner = panelInflater.lifecycleOwnerProvider.get()
                val itemInflater = panelInflater.inflater
                // The content view is built with the panel's context, lifecycle owner and
                // inflater, then placed in the title layout's container.
                panelContainer.addView(viewFactory(panelContext, lifecycleOwner, itemInflater) as View)
            }.getRoot()
        }
    }

    override fun getTag(): String {
        return "VisibilityPanelFactory"
    }
}
