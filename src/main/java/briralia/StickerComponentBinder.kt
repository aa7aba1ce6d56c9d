/*
 * Builds the sticker component view. It inflates the sticker layout through data binding and
 * creates an ItemStateViewModel from the item flow, the URI permission use case and a fresh
 * environment flow. It then binds that model to the layout under the given lifecycle owner and
 * returns the root view.
 */
package briralia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.usecase.store.RequestUriPermission

public class StickerComponentBinder(
    public val inflater: LockItemViewInflater,
    public val requestUriPermission: RequestUriPermission,
    public val getBrightness: EnvironmentFlowSource
) {

    public fun createView(
        inflater: LayoutInflater,
        flow: TrimmedItemFlow,
        owner: LifecycleOwner
    ): View {
        // The view is inflated with no parent and is not attached, so the caller has to add the
        // returned root to a view hierarchy.
        val viewDataBinding = DataBindingUtil.inflate<StickerComponentBinding>(
            inflater,
            R.layout.layout_sticker_component_view_v3,
            null as ViewGroup?,
            false
        )
        val environmentFlow = getBrightness.observeEnvironment()
        val viewModel = ItemStateViewModel(
            flow,
            requestUriPermission,
            environmentFlow
        )
        viewDataBinding.setViewState(viewModel)
        // Without a lifecycle owner, data binding does not observe LiveData values used in the
        // layout.
        viewDataBinding.setLifecycleOwner(owner)
        return viewDataBinding.root
    }
}
