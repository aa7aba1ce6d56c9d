package briralia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData

// One function object per variant; the variant selects which captured values are used
class MultiLambda(
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function1<Any?, Any?> {

    /**
     * Every branch casts its captured values blindly, so a mismatched variant and argument set
     * fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (variant) {
        else -> {
            val cacheStore = first as UnlockAnimationViewModel?
            val enabledState = second as State<*>
            val selectedOption = third as MutableState<UnlockEffectOption>
            val cacheData = fourth as State<UnlockAnimationCacheData>
            val option = o as UnlockEffectOption
            // The option is neither selected nor cached unless editing is allowed.
            if (EffectUtils.readFlag(enabledState)) {
                selectedOption.value = option
                if (cacheStore != null) {
                    val current = cacheData.value
                    // Only the sixth property, the mosaic block size, is replaced; all others keep their
                    // current values
                    cacheStore.updateCacheData(
                        current.copy(
                            current.component1(), current.component2(), current.component3(),
                            current.component4(), current.component5(), option.intensity.maxBlockSize,
                            current.component7(), current.component8(), current.component9(),
                            current.component10(), current.component11(), current.component12(),
                            current.component13(), current.component14(), current.component15(),
                            current.component16(), current.component17(), current.component18()
                        )
                    )
                }
            }
            Unit
        }
    }
}
