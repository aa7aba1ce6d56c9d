/*
 * Color kind that holds one Int color value directly.
 */
package com.samsung.android.sdk.aodservice.entities.color

interface StaticColor : Color {
    val color: Int
}
