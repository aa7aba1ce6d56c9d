/*
 * Each flag is a Lazy, computed on first access and reused after that. deviceType gives one
 * combined DeviceType.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.system.DeviceType

/**
 * Device form flags, each read once from the static features. Dual display means a fold device
 * with a main and a sub screen.
 */
interface DeviceTypeRepository {
    val isFold: Lazy<Boolean>
    val isTablet: Lazy<Boolean>
    val isFoldCover: Lazy<Boolean>
    val isWideScreen: Lazy<Boolean>
    val isDualDisplay: Lazy<Boolean>

    fun deviceType(): DeviceType
}
