/*
 * Wraps many different zero-argument bodies in one function-object class. The `index` picks the
 * body, and `first` and `second` are the two captured values that the body casts to the types it
 * needs. Most branches only forward the two casts to another function. Branch 10 builds a shared
 * flow from the wallpaper repository's state, and branch 21 reads two observable values into a
 * pair.
 */
package briralia

import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.internal.CodepointTransformation
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material3.*
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.retain.RetainKt
import androidx.compose.runtime.retain.RetainedValueHolder
import androidx.compose.runtime.retain.RetainedValuesStore
import androidx.compose.ui.text.font.SystemFontFamily
import androidx.compose.ui.tooling.PreviewActivity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewModelScope
import androidx.window.area.SafeWindowAreaComponentProvider
import androidx.window.reflection.ReflectionUtils
import java.lang.reflect.Method
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * The casts run only when `invoke` is called, so an index paired with values of the wrong types
 * still constructs fine and throws `ClassCastException` later.
 */
class ComposeLambda0(val index: Int, val first: Any?, val second: Any?) : () -> Any? {

    /**
     * The argument order is swapped here: the array goes into `first` and the state into `second`,
     * and the index is fixed at 5, which matches the casts in branch 5.
     */
    constructor(mutableIntState: MutableIntState, values: Array<Any?>) : this(5, values, mutableIntState)

    override fun invoke(): Any? {
        // Only 0 through 21 are matched explicitly, so any other index, such as 22 or -1, falls to
        // the last branch.
        return when (index) {
            0 -> NavigationBarKt.g(first as Density, second as MutableIntState)
            1 -> NavigationDrawerKt.o(first as DrawerState, second as MutableFloatState)
            2 -> NavigationDrawerKt.x(first as DrawerValue, second as Function1<DrawerValue, Boolean>)
            3 -> NextFrameEndCallbackQueue.a(first as NextFrameEndCallbackQueue, second as Function0<Unit>)
            4 -> ObjectSerializer.b(first as String, second as ObjectSerializer<*>)
            5 -> PreviewActivity.j(second as MutableIntState, first as Array<Any?>)
            6 -> Recomposer.d(first as MutableScatterSet<ControlledComposition>, second as ControlledComposition)
            7 -> ReflectionUtils.a(first as Class<*>, second as Method)
            8 -> RetainKt.a(first as RetainedValueHolder<Any>, second as RetainedValuesStore)
            9 -> SafeWindowAreaComponentProvider.a(first, second as SafeWindowAreaComponentProvider)
            // This branch ignores `first` and needs `second` to be the policy. Each call builds a
            // new `combine`/`shareIn` chain, so callers should keep the returned flow instead of
            // invoking again for every read.
            10 -> {
                val policy = second as VisibilityPolicy
                // The first input is the constant `false`. The result therefore changes only when
                // the repository's wallpaper flow emits, and `distinctUntilChanged` then drops
                // repeated results.
                combine(
                    flowOf(false),
                    (policy.repositories.wallpaperRepository.get() as WallpaperRepositoryImpl).hasWallpaperFlow as StateFlow<*>,
                    FlowCombineLambda(3, 3, null)
                ).distinctUntilChanged()
                    .shareIn(policy.viewModelScope, SharingStarted.WhileSubscribed(), 1)
            }
            11 -> SealedClassSerializer.c(first as String, second as SealedClassSerializer<*>)
            12 -> SearchBarKt.i(first as SearchBarScrollBehavior, second as AppBarWithSearchColors)
            13 -> SelectionManager_androidKt.f(first as SelectionManager, second as MutableState<Boolean>)
            14 -> SwipeToDismissBoxKt.f(first as SwipeToDismissBoxValue, second as Function1<SwipeToDismissBoxValue, Boolean>)
            15 -> TextFieldSelectionManager_androidKt.k(first as TextFieldSelectionManager, second as MutableState<Boolean>)
            16 -> ToggleableAppBarItem.d(first as ToggleableAppBarItem, second as AppBarMenuState)
            17 -> ToggleableButtonGroupItem.b(first as ToggleableButtonGroupItem, second as ButtonGroupMenuState)
            18 -> TooltipKt.n(first as MutableState<Boolean>, second as MutableState<Boolean>)
            19 -> TransformedTextFieldState.b(first as TransformedTextFieldState, second as OutputTransformation)
            20 -> TransformedTextFieldState.a(first as TransformedTextFieldState, second as CodepointTransformation)
            21 -> {
                val scrollState = first as ScrollState
                val dpState = second as State<Dp>
                val fontFamily: SystemFontFamily = AppTypography.defaultFontFamily
                // Returns the scroll position in pixels together with the current `Dp`. Both are
                // read at invoke time, so the pair is a snapshot and does not update later.
                Pair(scrollState.value, dpState.value)
            }
            else -> WideNavigationRailStateKt.a(first as WideNavigationRailValue, second as FiniteAnimationSpec<Float>)
        }
    }
}
