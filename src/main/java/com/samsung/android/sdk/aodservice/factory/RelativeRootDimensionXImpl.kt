/*
 * Immutable horizontal dimension anchored at a HorizontalPosition with no bounding area; equality
 * and copy cover value, type and locatedAt.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.attrs.HorizontalPosition
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.dimen.RelativeRootDimensionX

internal data class RelativeRootDimensionXImpl(
    override val value: Float,
    override val type: Dimension.Type,
    override val locatedAt: HorizontalPosition
) : RelativeRootDimensionX {
    /**
     * Always true, and left out of the generated equality.
     */
    override val isHorizontal: Boolean
        get() = true

}
