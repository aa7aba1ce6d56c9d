/*
 * Holds a profile name, a display and a list of item ids; isEmpty checks only the id list,
 * ignoring profile and display.
 */
package com.samsung.android.sdk.aodservice.entities.item

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.UndefinedDisplay

data class StateIds(val profile: String, val display: Display, val ids: List<ItemID>) {
  fun isEmpty() = ids.isEmpty()

  companion object {
    // A getter, so each access builds a new instance.
    val empty get() = StateIds("", UndefinedDisplay,emptyList())
  }

}
