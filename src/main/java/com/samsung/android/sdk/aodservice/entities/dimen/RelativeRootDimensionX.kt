/*
 * Relative dimension anchored at a HorizontalPosition, without any parent-area bounds.
 */
package com.samsung.android.sdk.aodservice.entities.dimen

import com.samsung.android.sdk.aodservice.entities.attrs.HorizontalPosition

interface RelativeRootDimensionX : RelativeDimension<HorizontalPosition>
