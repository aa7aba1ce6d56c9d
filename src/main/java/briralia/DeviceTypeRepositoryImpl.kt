/*
 * Reports the device's form factors as lazily computed flags and reduces them to one device type.
 * The dual-display flag reuses the fold flag.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.system.DeviceType
import javax.inject.Provider

/**
 * Each flag is computed once, on first read, by a StatePredicate that is chosen by its
 * index.
 */
class DeviceTypeRepositoryImpl(val staticFeatureDao: Provider<*>) : DeviceTypeRepository, LoggableComponent {
    override val isFold: Lazy<Boolean> = lazy(StatePredicate(this, 0))

    override val isTablet: Lazy<Boolean> = lazy(StatePredicate(this, 1))

    override val isFoldCover: Lazy<Boolean> = lazy(StatePredicate(this, 2))

    override val isWideScreen: Lazy<Boolean> = lazy(StatePredicate(this, 3))

    /**
     * Returns the same `Lazy` instance as `isFold`, so the two flags always agree and are computed
     * only once.
     */
    override val isDualDisplay: Lazy<Boolean> get() = isFold

    /**
     * Tablet is checked before fold, so a device for which both flags are true is reported as
     * `TABLET`.
     */
    override fun deviceType(): DeviceType {
        return when {
            isTablet.value -> DeviceType.TABLET
            isFold.value -> DeviceType.FOLD
            else -> DeviceType.PHONE
        }
    }

    override fun getTag(): String = "DeviceTypeRepositoryImpl"
}
