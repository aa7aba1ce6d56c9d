package com.samsung.systemui.briralia.domain.entity.widget

/**
 * The class for defining BriraLia widget host type.
 */
enum class WidgetHost {
    /**
     * Names are mixed case, so valueOf lookups must match exactly.
     */
    DressRoom,
    SystemUI
}
