package briralia

import android.app.KeyguardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material3.LabelKt
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.internal.PredictiveBackState
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.ui.tooling.animation.ClockInfo
import androidx.compose.ui.tooling.animation.search.InfiniteTransitionSearchInfo
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandlesProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.RoomDatabase
import androidx.room.coroutines.PassthroughConnectionPool
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import com.samsung.android.sdk.lockeditor.support.flow.JFlowImpl
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.presentation.lifecycle.PluginLifecycleOwner
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.PluginModifierProvider
import com.samsung.systemui.briralia.presentation.settings.launch.BriraLiaLaunchActivity
import com.samsung.systemui.briralia.presentation.view.floating.circle.FloatingButtonIconView
import com.samsung.systemui.briralia.presentation.view.floating.list.FloatingButtonView

import java.util.concurrent.Callable

import javax.inject.Provider

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.serialization.PolymorphicSerializer

/**
 * A single callable that selects its work by state; owner must be of the type its branch casts to,
 * or invoke throws ClassCastException.
 */
class LazyInvoker(
    val owner: Any?, val state: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Any state outside 0–28, including negatives, falls to the last branch and expects a
        // SearchBarState.
        when (state) {
            0 -> {
                val asBundleI = owner as FloatingButtonIconView
                return asBundleI.findViewById<View>(R.id.image_wrap)
            }

            1 -> {
                val asBundleI = owner as FloatingButtonView
                return asBundleI.findViewById<View>(R.id.button_container)
            }

            // Runs onAction before onComplete and returns Unit instead of a value.
            2 -> {
                val asBundleI = owner as AbstractLiveDataHolder
                asBundleI.onAction.invoke()
                asBundleI.onComplete.invoke()
                return Unit
            }

            3 -> {
                val asBundleI = owner as FrameworkSQLiteOpenHelper
                return FrameworkSQLiteOpenHelper.d(asBundleI)
            }

            4 -> {
                val asBundleI = owner as ClockInfo
                return InfiniteTransitionSearchInfo.a(asBundleI)
            }

            5 -> {
                val asBundleI = owner as InputMethodManagerImpl
                return InputMethodManagerImpl.a(asBundleI)
            }

            6 -> {
                val asBundleI = owner as CoroutineContext
                return JFlowImpl.d(asBundleI)
            }

            7 -> {
                // The keyguard service is looked up on every call, from whatever context the
                // provider returns at that moment.
                val holder = owner as ContextHolder2
                val context = holder.contextProvider.get() as Context
                return context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            }

            8 -> {
                val asBundleI = owner as Ref.ObjectRef<*>
                return LabelKt.c(asBundleI)
            }

            9 -> {
                val asBundleI = owner as LegacyTextInputMethodRequest
                return LegacyTextInputMethodRequest.a(asBundleI)
            }

            10 -> {
                val lockIconViewModel = owner as LockIconViewModel
                val imageHolder: LockIconImageFlows =
                    lockIconViewModel.imageFlows
                // Builds two mapped flows of the same image source, one for the true flag and one
                // for the false flag, tagged 0 and 1.
                return LockIconAttributeViewModel(
                    LockIconMappedFlow(imageHolder.lockIconImageState(true), lockIconViewModel, 0),
                    LockIconMappedFlow(imageHolder.lockIconImageState(false), lockIconViewModel, 1),
                    lockIconViewModel.repositoryProvider.get()
                )
            }

            11 -> {
                val asBundleI = owner as LazyContextHolder
                // The handler is bound to the main looper, so anything posted through it runs on
                // the main thread whichever thread calls invoke.
                val handler = Handler(Looper.getMainLooper())
                return MainHandlerObserver(asBundleI, handler, 2)
            }

            12 -> {
                val activity = owner as BriraLiaLaunchActivity
                // Launches in the activity's lifecycle scope and returns Unit at once, without
                // waiting for the coroutine.
                activity.lifecycleScope.launch {
                    BriraLiaLaunchCoroutine(
                        activity
                    )
                }
                return Unit
            }

            13 -> {
                val asBundleI = owner as PassthroughConnectionPool
                return PassthroughConnectionPool.d(asBundleI)
            }

            14 -> {
                val asBundleI = owner as GridLayoutManager
                // True once the first item is no longer fully visible, and also when no item is
                // fully visible (the result is then -1).
                return asBundleI.findFirstCompletelyVisibleItemPosition() != 0

            }

            15 -> {
                val asBundleI = owner as PluginLifecycleOwner
                return LifecycleRegistry(asBundleI)
            }

            16 -> {
                val asBundleI = owner as PluginModifierProvider
                // Clears the provider's modifier list in place; the owner sees the change.
                asBundleI.modifiers.clear()
                return Unit
            }

            17 -> {
                val asBundleI = owner as CoroutineViewModel
                return asBundleI.viewModelScope
            }

            18 -> {
                val asBundleI = owner as PolymorphicSerializer<*>
                return PolymorphicSerializer.a(asBundleI)
            }

            19 -> {
                // A null owner yields an empty flow, so the LiveData never emits; otherwise
                // consecutive equal values are dropped before conversion.
                val liveDataSource = (owner as Flow<Any?>?)?.let { flow: Flow<Any?> ->
                    TransformedFlow(flow, 22).distinctUntilChanged()
                } ?: flow<Any?> { }

                val asBundleI = liveDataSource
                return asBundleI.asLiveData()
            }

            20 -> {
                val asBundleI = owner as PullToRefreshState
                return PullToRefreshDefaults.m(asBundleI)
            }

            21 -> {
                val repository = owner as AppWidgetRepository
                // The cast to Provider is not checked at runtime here; a mismatch only fails when
                // the provider is used.
                val provider = repository.appWidgetManager as Provider<Any>
                return SimpleProviderDao(provider)
            }

            22 -> {
                val asBundleI = owner as Runnable
                return RoomDatabase.d(asBundleI)
            }

            23 -> {
                val asBundleI = owner as Callable<*>
                return RoomDatabase.b(asBundleI)
            }

            24 -> {
                val asBundleI = owner as SaveableStateRegistryWrapper
                return SaveableStateRegistryWrapper.a(asBundleI)
            }

            25 -> {
                val asBundleI = owner as ViewModelStoreOwner
                return SavedStateHandlesProvider.a(asBundleI)
            }

            26 -> {
                // Casting null to a non-null type throws NullPointerException, so this branch
                // always throws before reaching owner.
                val savedStateRegistryController = null as SavedStateRegistryController.Companion
                val registryOwner = owner as SavedStateRegistryOwner
                return savedStateRegistryController.a(registryOwner)
            }

            27 -> {
                val asBundleI = owner as Scrollable2DNode
                return Scrollable2DNode.b(asBundleI)
            }

            28 -> {
                val asBundleI = owner as PredictiveBackState
                return SearchBarKt.H(asBundleI)
            }

            else -> {
                val asBundleI = owner as SearchBarState
                return SearchBarState.a(asBundleI)
            }
        }


    }
}
