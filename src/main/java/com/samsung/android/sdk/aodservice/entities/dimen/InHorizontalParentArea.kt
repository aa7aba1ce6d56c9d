/*
 * Left and right dimensions that bound an area within a parent.
 */
package com.samsung.android.sdk.aodservice.entities.dimen

interface InHorizontalParentArea {
    val left: Dimension
    val right: Dimension
}
