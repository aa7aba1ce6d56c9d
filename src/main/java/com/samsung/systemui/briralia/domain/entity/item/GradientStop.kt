/*
 * One gradient stop: an int color at a float position.
 */
package com.samsung.systemui.briralia.domain.entity.item

data class GradientStop(val color: Int, val position: Float)
