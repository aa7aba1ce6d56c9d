/*
 * Immutable horizontal dimension placed within an area bounded by left and right dimensions;
 * equality and copy cover the five constructor values.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.attrs.HorizontalPosition
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.dimen.RelativeAreaDimensionX

internal data class RelativeAreaDimensionXImpl(
    override val value: Float,
    override val type: Dimension.Type,
    override val locatedAt: HorizontalPosition,
    override val left: Dimension,
    override val right: Dimension
) : RelativeAreaDimensionX {
    /**
     * Always true, and not part of equals or hashCode.
     */
    override val isHorizontal: Boolean
        get() = true
}
