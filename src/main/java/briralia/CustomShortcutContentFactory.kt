/*
 * Inflates the view for a custom shortcut item from a context, lifecycle owner and inflater, using
 * one of two data-binding layouts. Each branch takes a ShortcutViewModel from the provider, puts
 * the item flow into it, binds it, attaches the lifecycle owner so bound values follow that
 * lifecycle, and returns the root view.
 */
package briralia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow

// Kind 0 inflates the shortcut view, any other kind the shortcut thumbnail.
class CustomShortcutContentFactory(
    val factory: AttributeFactoryDeps,
    val flow: TrimmedItemFlow,
    val kind: Int
) : Function3<Context, LifecycleOwner, LayoutInflater, View> {

    override fun invoke(
        ctx: Context,
        lifecycle: LifecycleOwner,
        inflater: LayoutInflater
    ): View = when (kind) {
        0 -> {
            val binding1 = ViewModelBinding.inflate(inflater)
            val vm = factory.viewModelProvider.get() as ShortcutViewModel
            // The flow is set before binding, so the first bound values already reflect this item.
            vm.viewModelCoroutineScope.itemFlow.value = flow
            binding1.setViewModel(vm)
            binding1.setLifecycleOwner(lifecycle)
            binding1.root
        }
        else -> {
            val binding2 = LayoutBinding.inflate(inflater)
            val vm = factory.viewModelProvider.get() as ShortcutViewModel
            vm.viewModelCoroutineScope.itemFlow.value = flow
            binding2.setModel(vm)
            binding2.setLifecycleOwner(lifecycle)
            binding2.root
        }
    }
}
