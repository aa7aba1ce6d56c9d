/*
 * Relative dimension anchored at a VerticalPosition, without any parent-area bounds.
 */
package com.samsung.android.sdk.aodservice.entities.dimen

import com.samsung.android.sdk.aodservice.entities.attrs.VerticalPosition

interface RelativeRootDimensionY : RelativeDimension<VerticalPosition>
