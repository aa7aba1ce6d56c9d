/*
 * Immutable vertical dimension anchored at a VerticalPosition with no bounding area; equality and
 * copy cover value, type and locatedAt.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.attrs.VerticalPosition
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.dimen.RelativeRootDimensionY

internal data class RelativeRootDimensionYImpl(
    override val value: Float,
    override val type: Dimension.Type,
    override val locatedAt: VerticalPosition
) : RelativeRootDimensionY {
    /**
     * Always false, and left out of the generated equality.
     */
    override val isHorizontal: Boolean
        get() = false

}
