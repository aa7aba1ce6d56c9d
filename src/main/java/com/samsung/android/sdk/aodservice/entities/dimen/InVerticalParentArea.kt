/*
 * Top and bottom dimensions that bound an area within a parent.
 */
package com.samsung.android.sdk.aodservice.entities.dimen

interface InVerticalParentArea {
    val top: Dimension
    val bottom: Dimension
}
