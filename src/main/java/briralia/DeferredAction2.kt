package briralia


import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.lifecycle.map

import com.samsung.systemui.briralia.domain.entity.item.PunchHoleItem
import com.samsung.systemui.briralia.domain.entity.item.StatusBarItem
import com.samsung.systemui.briralia.domain.usecase.env.IsAodState
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue

import kotlinx.coroutines.flow.distinctUntilChanged

/** Runs one of several deferred actions on [target], selected by [kind]. */
class DeferredAction2(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * The result is whatever the selected branch returns; branches that only cause side effects
     * return Unit, and any kind not listed falls through to the unlock activity branch.
     */
    override fun invoke(): Any? = when (kind) {
        3 -> DrawableInvalidationCallback(target as DrawableState)
        8 -> UriChangeObserver2(target as SimpleProviderDao,
            android.os.Handler((android.os.Looper.getMainLooper())))
        // Kinds 1, 4, 10, 12, 14, 19 and 22 are now lambdas of the classes that made them
        // (SelfUpdatingStateFlow, SeslInteractionAwareNode, RepositoryImpl, ScreenTypeProvider,
        // SystemUiDataObserver, BriraLiaComponentFactory, TextSizeViewModel).
        // Kinds 0, 2, 6, 7, 9, 11, 13, 15 to 18, 20, 21, 23, 25 and 28 on were the UI libraries'
        // own lambdas, which no project code creates; kind 5 (KeyframeList's uncalled no-arg
        // constructor), 24 (TextViewAttributeViewModel's attribute live data; that view model asks
        // ViewModelValueFactory instead) and 27 (the controller's window manager,
        // now a lazy there) read members no class holds.
        else -> (target as android.app.Activity).finish()
    }
}
