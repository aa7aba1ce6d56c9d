/*
 * Wraps a single Int color; two instances are equal when their color values match.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.color.StaticColor

internal data class StaticColorImpl(override val color: Int) : StaticColor
