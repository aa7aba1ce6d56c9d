/*
 * Empty Color subtype; AdaptiveColorHasValue extends it with an integer color.
 */
package com.samsung.android.sdk.aodservice.entities.color

interface AdaptiveColor : Color
