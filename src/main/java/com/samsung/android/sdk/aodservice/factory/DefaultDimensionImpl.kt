/*
 * Direction-aware dimension that also carries the Default marker; horizontal and vertical copy it,
 * so the marker survives re-orientation.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.attrs.Default
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension

internal data class DefaultDimensionImpl(override val value: Float, override val type: Dimension.Type, override val isHorizontal: Boolean): DirectionDimension, Default
