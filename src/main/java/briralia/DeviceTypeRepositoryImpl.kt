package briralia

import com.samsung.systemui.briralia.domain.entity.system.DeviceType
import javax.inject.Provider

/**
 * Each flag is computed once, on first read, by a DeviceFeatureInitializer that is chosen by its
 * index.
 */
class DeviceTypeRepositoryImpl(val staticFeatureDao: Provider<*>) : Taggable {
    val isFold: Boolean by lazy(DeviceFeatureInitializer(this, 0))

    val isTablet: Boolean by lazy(DeviceFeatureInitializer(this, 1))

    val isFoldCover: Boolean by lazy(DeviceFeatureInitializer(this, 2))

    val isWideScreen: Boolean by lazy(DeviceFeatureInitializer(this, 3))

    fun deviceType(): DeviceType {
        // Tablet is checked before fold, so a device that reports both flags is classed as TABLET.
        return when {
            isTablet -> DeviceType.TABLET
            isFold -> DeviceType.FOLD
            else -> DeviceType.PHONE
        }
    }

    override fun getTag(): String = "DeviceTypeRepositoryImpl"
}
