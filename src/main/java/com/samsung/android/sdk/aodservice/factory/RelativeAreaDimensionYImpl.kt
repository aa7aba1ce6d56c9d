/*
 * Immutable vertical dimension placed within an area bounded by top and bottom dimensions;
 * equality and copy cover the five constructor values.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.attrs.VerticalPosition
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.dimen.RelativeAreaDimensionY

internal data class RelativeAreaDimensionYImpl(
    override val value: Float,
    override val type: Dimension.Type,
    override val locatedAt: VerticalPosition,
    override val top: Dimension,
    override val bottom: Dimension
) : RelativeAreaDimensionY {
    /**
     * Always false, and not part of equals or hashCode.
     */
    override val isHorizontal: Boolean
        get() = false
}
