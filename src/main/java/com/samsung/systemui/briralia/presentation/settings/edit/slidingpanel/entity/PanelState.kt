/*
 * The five states a sliding panel can be in, including while it is being dragged.
 */
package com.samsung.systemui.briralia.presentation.settings.edit.slidingpanel.entity

enum class PanelState {
    EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING
}
