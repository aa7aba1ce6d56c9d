package com.samsung.systemui.briralia.data.component.entity

/**
 * Contains information about the dimension and position, the component should have in the current
 * display context.
 */
data class ComponentBoundary(
    var x: Int = 0,
    var y: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var displayWidth: Int = 0,
    var displayHeight: Int = 0
)
