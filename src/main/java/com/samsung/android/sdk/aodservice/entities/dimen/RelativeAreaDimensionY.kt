/*
 * Vertical relative dimension that also carries top and bottom parent-area bounds.
 */
package com.samsung.android.sdk.aodservice.entities.dimen

import com.samsung.android.sdk.aodservice.entities.attrs.VerticalPosition

interface RelativeAreaDimensionY : RelativeDimension<VerticalPosition>, InVerticalParentArea
