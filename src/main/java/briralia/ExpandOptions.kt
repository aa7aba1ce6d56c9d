/*
 * All instances compare equal, since the only property is Unit.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType

data class ExpandOptions(
    val dummy: Unit = Unit
) : Marker3 {
    init {
        UnlockAnimationType.EXPAND.value
    }
}
