package com.samsung.systemui.briralia.domain.entity.system

/**
 * The class for defining BriraLia device type.
 */
enum class DeviceType {
    /**
     * Constants keep this order; reordering them changes their ordinal values.
     */
    PHONE,
    FOLD,
    TABLET
}
