/*
 * Dispatches on kind to launch a cache-update coroutine in the target view model's viewModelScope,
 * but only when the target is non-null and EffectUtils.readFlag on enabledState returns true.
 * Kinds 0 to 5 and the fallback each cast the parameter to one fixed type, then pick one of three
 * block classes and a selector number to pass to it.
 */
package briralia

import androidx.compose.runtime.State
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType
import kotlinx.coroutines.launch

class ActionCallback2(
    val target: UnlockAnimationViewModel?,
    val enabledState: State<*>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                // A parameter of the wrong type throws ClassCastException here, before the flag is
                // read or anything is launched.
                val type = param as UnlockAnimationType
                if (EffectUtils.readFlag(enabledState)) target?.let { t -> t.viewModelScope.launch(block = UnlockAnimationCacheUpdate(t, type, null, 2)) }
            }
            1 -> {
                val value = param as Int
                if (EffectUtils.readFlag(enabledState)) target?.let { t -> t.viewModelScope.launch(block = SetIntCacheLambda(t, value, 1)) }
            }
            2 -> {
                val value = param as Long
                if (EffectUtils.readFlag(enabledState)) target?.let { t -> t.viewModelScope.launch(block = SetLongCacheLambda(t, value, 1)) }
            }
            3 -> {
                val value = param as Long
                if (EffectUtils.readFlag(enabledState)) target?.let { t -> t.viewModelScope.launch(block = SetLongCacheLambda(t, value, 2)) }
            }
            4 -> {
                val value = param as Long
                if (EffectUtils.readFlag(enabledState)) target?.let { t -> t.viewModelScope.launch(block = SetLongCacheLambda(t, value, 0)) }
            }
            5 -> {
                val value = param as Int
                if (EffectUtils.readFlag(enabledState)) target?.let { t -> t.viewModelScope.launch(block = SetIntCacheLambda(t, value, 0)) }
            }
            else -> {
                // Any kind other than 0 to 5, including negative values, lands here and expects a
                // Float parameter.
                val value = param as Float
                if (EffectUtils.readFlag(enabledState)) target?.let { t -> t.viewModelScope.launch(block = UpdateAnimationCacheLambda(t, value, 0)) }
            }
        }
    }
}
