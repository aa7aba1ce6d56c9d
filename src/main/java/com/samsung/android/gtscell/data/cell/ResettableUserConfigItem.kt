/*
 * Carries only a description, with no link, and is parcelled through Parcelize.
 */
package com.samsung.android.gtscell.data.cell

import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import briralia.AbstractParcelable

@Keep
@Parcelize
data class ResettableUserConfigItem(
    val description: String
) : AbstractParcelable()
