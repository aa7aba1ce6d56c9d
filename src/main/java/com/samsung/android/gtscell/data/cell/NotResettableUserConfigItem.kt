/*
 * Pairs a description with a link, and is parcelled through Parcelize on an AbstractParcelable
 * base.
 */
package com.samsung.android.gtscell.data.cell

import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import briralia.AbstractParcelable

@Keep
@Parcelize
data class NotResettableUserConfigItem(
    val description: String,
    val link: String
) : AbstractParcelable()
