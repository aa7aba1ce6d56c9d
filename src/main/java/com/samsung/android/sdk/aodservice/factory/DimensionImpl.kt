/*
 * Plain value-and-unit dimension with no direction; horizontal or vertical wraps it in
 * DirectionDimensionImpl.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.dimen.Dimension

internal data class DimensionImpl(override val value: Float, override val type: Dimension.Type): Dimension
