/*
 * Adaptive color marker whose flag defaults to true; ColorFactory shares one default instance.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.color.AdaptiveColor

internal data class AdaptiveColorImpl(private val isAdaptiveColor: Boolean = true): AdaptiveColor
