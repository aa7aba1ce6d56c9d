/*
 * Horizontal relative dimension that also carries left and right parent-area bounds.
 */
package com.samsung.android.sdk.aodservice.entities.dimen

import com.samsung.android.sdk.aodservice.entities.attrs.HorizontalPosition

interface RelativeAreaDimensionX : RelativeDimension<HorizontalPosition>, InHorizontalParentArea
