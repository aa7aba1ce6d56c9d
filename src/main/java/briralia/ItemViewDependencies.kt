/*
 * Holds an inflater, a color getter, punch hole resources and an untyped UI spec converter
 * provider together.
 */
package briralia

import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import javax.inject.Provider

class ItemViewDependencies(
    val inflater: LockItemViewInflater,
    val getColorValue: GetColorValue,
    val punchHoleResources: PunchHoleResources,
    val uiSpecConverter: Provider<*>,
)
