package briralia

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Consumer
import androidx.core.view.SeslTouchTargetDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.lifecycle.LifecycleOwner
import androidx.room.TransactionExecutor
import androidx.window.area.RearDisplaySessionImpl
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend
import com.google.android.material.tabs.TabLayout
import com.samsung.systemui.briralia.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.android.HandlerContext

// Runs one of several deferred actions, selected by kind, on the stored first and second arguments.
class TaskRunnable2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * The secondary constructor stores the listener first and the view second, matching the cast
     * order of kind 8.
     */
    constructor(view: View, listener: LayoutChangeListener) : this(8, listener, view)

    /**
     * Each branch casts first and second to fixed types, so a mismatched kind and argument pair
     * throws ClassCastException when run.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val visible = first as Boolean
                val view = second as View
                // Only hides the view; a true value leaves its visibility unchanged.
                if (!visible) {
                    view.setVisibility(View.GONE)
                }
            }
            1 -> {
                val controller = first as DefaultSpecialEffectsController
                val operation = second as SpecialEffectsController.Operation
                DefaultSpecialEffectsController.d(controller, operation)
            }
            2 -> {
                val queue = first as DispatchQueue
                val task = second as Runnable
                DispatchQueue.a(queue, task)
            }
            3 -> {
                val wrapper = first as ExtensionEmbeddingBackend.SplitListenerWrapper
                val splitInfoDecorList = second as ArrayList<*>
                ExtensionEmbeddingBackend.SplitListenerWrapper.a(wrapper, splitInfoDecorList)
            }
            4 -> {
                val policy = first as FragmentStrictMode.Policy
                val violation = second as Violation
                FragmentStrictMode.b(policy, violation)
            }
            5 -> {
                val className = first as String
                val violation = second as Violation
                FragmentStrictMode.a(className, violation)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = first as CancellableContinuation<Unit>
                val handlerContext = second as HandlerContext
                HandlerContext.d(continuation, handlerContext)
            }
            7 -> {
                val viewModel = first as FloatingMenuPanelAdapter
                @Suppress("UNCHECKED_CAST")
                val buttonViewModels = second as List<FloatingMenuButtonViewModel>
                // The context is held weakly; if it has been cleared, the cast to Context throws
                // while inflating.
                val menuCtxView = viewModel.context
                // Sized to the button count so the list holds one root view per view model, in the
                // same order.
                val viewList = ArrayList<View>(buttonViewModels.size)

                buttonViewModels.forEach { buttonViewModel ->
                    val buttonBinding = DataBindingUtil.inflate<ListPanelBinding>(
                        LayoutInflater.from(menuCtxView.get() as Context),
                        R.layout.floating_menu_list_normal_panel,
                        null,
                        false,
                        DataBindingUtil.getDefaultComponent()
                    )
                    // Setting the lifecycle owner lets LiveData in the binding update the button
                    // while that owner is active.
                    buttonBinding.setLifecycleOwner(viewModel.lifecycleOwner.get() as LifecycleOwner)
                    buttonBinding.setViewModel(buttonViewModel)
                    buttonBinding.labelView.setText(
                        (menuCtxView.get() as Context).getString(buttonViewModel.labelResId)
                    )
                    viewList.add(buttonBinding.getRoot())
                }

                // The panel's items are replaced whole, then a full refresh is signalled instead
                // of per-item changes.
                viewModel.items = viewList
                viewModel.notifyDataSetChanged()
            }
            8 -> {
                val listener = first as LayoutChangeListener
                val view = second as View
                // Detaches the listener so it does not keep firing on later layout passes.
                view.removeOnLayoutChangeListener(listener)
            }
            9 -> {
                val holder = first as ResourcesCompat.FontCallback
                val typeface = second as Typeface
                ResourcesCompat.FontCallback.a(holder, typeface)
            }
            10 -> {
                val builder = first as SeslTouchTargetDelegate.Builder
                val listener = second as Consumer<*>
                SeslTouchTargetDelegate.Builder.b(builder, listener)
            }
            11 -> {
                val consumer = first as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                val info = second as WindowLayoutInfo
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(consumer, info)
            }
            12 -> {
                val tabLayout = first as TabLayout
                val tabView = second as RecoilButton
                // A fresh animator is loaded for each tab view, so views do not share animator
                // state.
                tabView.setStateListAnimator(
                    AnimatorInflater.loadStateListAnimator(
                        tabLayout.getContext(),
                        androidx.appcompat.R.animator.sesl_recoil_button_selector
                    )
                )
                // Jumping to the current state skips the transition animation on first display.
                tabView.getStateListAnimator().jumpToCurrentState()
            }
            13 -> {
                val handler = first as WidgetUpdateHandler1
                val idData = second as WidgetIdInfo
                // The listener is held weakly, so a collected listener makes this branch do
                // nothing.
                val updater = (handler.listenerRef as WeakReference<*>).get() as TileUpdateListener?
                updater?.updateTileByWidgetId(idData)
            }
            14 -> {
                val toolbar = first as Toolbar
                val other = second as Toolbar
                Toolbar.b(toolbar, other)
            }
            15 -> {
                val command = first as Runnable
                val executor = second as TransactionExecutor
                TransactionExecutor.a(command, executor)
            }
            16 -> {
                val viewTransition = first as ViewTransition
                val views = second as Array<View>
                ViewTransition.a(viewTransition, views)
            }
            else -> {
                val consumer = first as WindowAreaControllerImpl.RearDisplaySessionConsumer
                val session = second as RearDisplaySessionImpl
                WindowAreaControllerImpl.RearDisplaySessionConsumer.a(consumer, session)
            }
        }
    }
}
