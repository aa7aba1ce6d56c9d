/*
 * Frame widget layouts: one linear form and five grid forms.
 */
package com.samsung.android.clockpack.plugins.clock.frame

enum class FrameWidgetType {
    LINEAR,
    GRID_LEFT,
    GRID_RIGHT,
    GRID_FULL,
    GRID_LEFT_BOTTOM,
    GRID_RIGHT_TOP;

    /**
     * Covers every constant except LINEAR, so isGrid always equals !isLinear.
     */
    fun isGrid() = this == GRID_LEFT || this == GRID_RIGHT || this == GRID_FULL || this == GRID_LEFT_BOTTOM
            || this == GRID_RIGHT_TOP

    fun isLinear() = this == LINEAR
}
