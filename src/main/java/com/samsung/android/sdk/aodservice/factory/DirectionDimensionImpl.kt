/*
 * Immutable value holder for DirectionDimension that pairs a float amount and its Dimension.Type
 * with whether it runs horizontally.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension

data class DirectionDimensionImpl(
    override val value: Float,
    override val type: Dimension.Type,
    override val isHorizontal: Boolean
) : DirectionDimension
