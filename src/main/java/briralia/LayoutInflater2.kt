/*
 * Builds item views by running a caller-supplied factory with the context, a lifecycle owner from
 * the provider and one shared LayoutInflater, then wrapping the result in a data-bound container.
 * createAttributeView puts the factory's view in a titled frame whose editable and enabled state
 * come from flows turned into LiveData. inflateItemPreview and inflateContents wrap it in an item
 * container driven by an ItemViewModel and centre it. inflateContents also uses a different
 * layout, a distinct-until-changed field flow and a layout change listener. The inflater and the
 * shared flow come from lazy properties, created on first use and reused by every later call.
 */
package briralia

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.android.sdk.lockeditor.support.core.HasTag
import com.samsung.android.sdk.lockeditor.support.core.debug
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.domain.usecase.env.IsAodState
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

class LockItemViewInflater(
    val context: Context,
    val process: ComponentProcess,
    val lifecycleOwnerProvider: Provider<LifecycleOwner>,
    val upSpecConverter: LazyBlockInvoker,
    val getRootSize: GetRootSize,
    val isAvailableItemState: FlowCombiner,
    val getBrightness: EnvironmentFlowSource,
    val isAodState: IsAodState
) : HasTag {

    // Supplies the LayoutInflater used for every inflation.
    val lazyInflater = lazy(InflaterLazyInitializer(this, 0))

    // Supplies the shared flow handed to each item view model.
    val lazyFlow = lazy(InflaterLazyInitializer(this, 1))

    override val tag: String get() = "LockItemViewInflater"

    /**
     * The lazy is untyped, so this cast throws if initializer kind 0 yields anything other than a
     * LayoutInflater; the first call creates it.
     */
    fun getInflater(): LayoutInflater =
        lazyInflater.value as LayoutInflater

    /**
     * A lifecycle owner is fetched from the provider on every call, and the factory's result must
     * be a View or the cast throws.
     */
    fun inflateWith(inflate: (Context, LifecycleOwner, LayoutInflater) -> Any?): View {
        val owner = lifecycleOwnerProvider.get()
        return inflate(context, owner, getInflater()) as View
    }

    fun createAttributeView(
        title: Int?,
        isEditableFlow: Flow<Boolean> = flowOf(true),
        isEnabled: Flow<Boolean> = flowOf(true),
        inflate: (Context, LifecycleOwner, LayoutInflater) -> Any?
    ): View {
        // Inflated with no parent and attachToParent false, so the layout is not placed anywhere
        // until the caller adds binding.root.
        val binding = DataBindingUtil.inflate<FrameLayoutBinding3>(
            getInflater(),
            R.layout.common_attribute_layout_v2,
            null,
            false
        )
        // A null title becomes the empty string; otherwise it is a string resource id. Both flows
        // default to a single true, so without them the item is shown as editable and enabled.
        binding.bindItem(
            SettingItemState(
                title?.let { context.getString(it) } ?: "",
                isEditableFlow.asLiveData(),
                isEnabled.asLiveData()
            )
        )
        // The lifecycle owner lets the LiveData bindings observe. The provider is asked again for
        // each use, so the binding and the content each receive a separate get() result.
        binding.setLifecycleOwner(lifecycleOwnerProvider.get())
        binding.frame.addView(inflate(context, lifecycleOwnerProvider.get(), getInflater()) as View)
        return binding.root
    }

    fun inflateItemPreview(
        state: TrimmedItemFlow,
        inflate: (Context, LifecycleOwner, LayoutInflater) -> Any?
    ): ViewGroup {
        debug("Inflate contents: " + state.value.id)
        val preview = inflate(context, lifecycleOwnerProvider.get(), getInflater()) as View
        val container = DataBindingUtil.inflate<BaseItemBinding>(
            getInflater(),
            R.layout.layout_lock_item_preview_container,
            null,
            false
        )
        // The preview passes null as the last view model argument, where inflateContents passes
        // its distinct field flow.
        container.setViewModel(
            ItemViewModel(
                state,
                upSpecConverter,
                getRootSize.invoke(),
                isAvailableItemState.combineFlow(state),
                lazyFlow.value as SharedFlow<*>,
                null
            )
        )
        container.setLifecycleOwner(lifecycleOwnerProvider.get())
        (container.root as ViewGroup).addView(preview)
        // After addView the preview has layout params; these are given CENTER gravity when they
        // are FrameLayout params.
        val framePreview = preview.layoutParams as? FrameLayout.LayoutParams
        framePreview?.gravity = Gravity.CENTER
        preview.layoutParams = framePreview
        return container.root as ViewGroup
    }

    companion object {

        /**
         * Static counterpart of inflateItemPreview that takes the inflater as an argument and
         * builds the editor container instead of the preview container.
         */
        @JvmStatic
        fun inflateContents(
            viewInflater: LayoutInflater2,
            state: TrimmedItemFlow,
            inflate: (Context, LifecycleOwner, LayoutInflater) -> Any?
        ): ViewGroup {
            viewInflater.debug("Inflate contents: " + state.value.id)
            val lifecycleOwnerProvider = viewInflater.lifecycleOwnerProvider
            val view = inflate(viewInflater.context, lifecycleOwnerProvider.get(), viewInflater.getInflater()) as View
            val container = DataBindingUtil.inflate<BaseItemBinding>(
                viewInflater.getInflater(),
                R.layout.layout_lock_editor_container_v3,
                null,
                false
            )
            // ItemFieldFlow kind 4 over state, filtered so the view model only sees a value when
            // it differs from the previous one.
            val distinctFlow = ItemFieldFlow(state, 4).distinctUntilChanged()
            container.setViewModel(
                ItemViewModel(
                    state,
                    viewInflater.upSpecConverter,
                    viewInflater.getRootSize.invoke(),
                    viewInflater.isAvailableItemState.combineFlow(state),
                    viewInflater.lazyFlow.value as SharedFlow<*>,
                    distinctFlow
                )
            )
            container.setLifecycleOwner(lifecycleOwnerProvider.get())
            // The listener is attached to the container before the content view is added, and it
            // receives both the inflater and the item state.
            container.root.addOnLayoutChangeListener(LayoutChangeListener3(viewInflater, state))
            (container.root as ViewGroup).addView(view)
            val frameParams = view.layoutParams as? FrameLayout.LayoutParams
            frameParams?.gravity = Gravity.CENTER
            view.layoutParams = frameParams
            return container.root as ViewGroup
        }
    }
}

/** The name the view factories know this inflater under. */
typealias LayoutInflater2 = LockItemViewInflater
