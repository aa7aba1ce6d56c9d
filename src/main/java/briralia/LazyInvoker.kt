/*
 * Acts as one no-argument function whose work is chosen by state. It casts owner to the type that
 * state expects, then either builds and returns an object, reads a value, or performs a side
 * effect and returns Unit. Nothing is cached, so every invoke of a building state makes a new
 * instance. An owner of the wrong type fails with ClassCastException.
 */
package briralia

import android.app.KeyguardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.presentation.lifecycle.PluginLifecycleOwner
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.PluginModifierProvider
import com.samsung.systemui.briralia.presentation.settings.launch.BriraLiaLaunchActivity
import com.samsung.systemui.briralia.presentation.view.floating.circle.FloatingButtonIconView


import javax.inject.Provider


import kotlinx.coroutines.launch

class LazyInvoker(
    val owner: Any?, val state: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // The states listed are the ones the project creates; any other state is refused.
        when (state) {
            0 -> {
                val asBundleI = owner as FloatingButtonIconView
                // findViewById returns null when the view has no child with that id.
                return asBundleI.findViewById<View>(R.id.image_wrap)
            }

            // Runs the item's action (onStop) before the shared completion (onStart) and returns
            // Unit instead of a value.
            2 -> {
                val asBundleI = owner as AbstractLiveDataHolder
                asBundleI.onStop.invoke()
                asBundleI.onStart.invoke()
                return Unit
            }

            7 -> {
                val holder = owner as ContextHolder2
                val context = holder.processContext.get() as Context
                // The keyguard service is looked up through the context taken from the holder's
                // provider on each call.
                return context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            }

            10 -> {
                val lockIconViewModel = owner as LockIconAttributePanelFactory
                val imageHolder: LockIconImageFlows =
                    lockIconViewModel.getExternalImage
                // Both mapped flows come from the same image source, called with opposite flags
                // and tagged 0 and 1. The preloader is taken from its provider when the view model
                // is built.
                return LockIconAttributeViewModel(
                    LockIconMappedFlow(imageHolder.lockIconImageState(true), lockIconViewModel, 0),
                    LockIconMappedFlow(imageHolder.lockIconImageState(false), lockIconViewModel, 1),
                    lockIconViewModel.lockIconResources.get() as LockIconPreloader
                )
            }

            11 -> {
                val asBundleI = owner as LazyContextHolder
                // A new handler bound to the main looper is created on each call and passed to the
                // observer together with the constant 2.
                val handler = Handler(Looper.getMainLooper())
                return UriChangeObserver(asBundleI, handler, 2)
            }

            12 -> {
                val activity = owner as BriraLiaLaunchActivity
                // The coroutine is only launched here, so invoke returns before it finishes. The
                // lifecycle scope cancels it when the activity is destroyed.
                activity.lifecycleScope.launch {
                    BriraLiaLaunchCoroutine(
                        activity
                    )()
                }
                return Unit
            }

            14 -> {
                val asBundleI = owner as GridLayoutManager
                // Returns true whenever position 0 is not the first fully visible item. This
                // includes the case where no item is fully visible and the call reports
                // NO_POSITION (-1).
                return asBundleI.findFirstCompletelyVisibleItemPosition() != 0

            }

            15 -> {
                val asBundleI = owner as PluginLifecycleOwner
                // Each call creates a fresh registry for the owner, which starts in the
                // INITIALIZED state.
                return LifecycleRegistry(asBundleI)
            }

            16 -> {
                val asBundleI = owner as PluginModifierProvider
                asBundleI.modifierCache.clear()
                return Unit
            }

            17 -> {
                val asBundleI = owner as CoroutineViewModel
                // viewModelScope is created once per view model and reused, so repeated calls
                // return the same scope.
                return asBundleI.viewModelScope
            }

            21 -> {
                val repository = owner as AppWidgetRepository
                val provider = repository.host as Provider<Context>
                return SimpleProviderDao(provider)
            }

            else -> throw IllegalArgumentException("Unknown state $state")
        }


    }
}
