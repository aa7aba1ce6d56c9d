/*
 * Immutable adaptive color that carries one Int color, built by Int.adaptiveColor.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.color.AdaptiveColorHasValue

internal data class AdaptiveColorHasValueImpl(override val color: Int): AdaptiveColorHasValue
