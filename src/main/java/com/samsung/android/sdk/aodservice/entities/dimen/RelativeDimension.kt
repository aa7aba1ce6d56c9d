/*
 * Directional dimension anchored at a position T, which must be a Direction.
 */
package com.samsung.android.sdk.aodservice.entities.dimen

interface RelativeDimension<T : Direction> : DirectionDimension {
    val locatedAt: T
}
