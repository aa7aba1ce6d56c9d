/*
 * Groups one profile's lock screen items for a display, together with a separate list of item
 * keys.
 */
package com.samsung.android.sdk.aodservice.entities.item

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.signature.ItemKey

data class LockDataBundle(
    val display: Display,
    val profileId: String,
    val items: List<LockScreenItem>,
    val allKeys: List<ItemKey>,
)
