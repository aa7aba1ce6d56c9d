package com.samsung.android.sdk.aodservice.entities.item

import com.samsung.android.sdk.aodservice.entities.attrs.Undefined
import com.samsung.android.sdk.aodservice.entities.signature.ItemID

/**
 * The unknown item class for an item type
 * which is not known to this version of the SDK.
 *
 * It returns an object as a raw-JSON string
 *
 */
interface UnknownItem : LockScreenItem, Undefined {
  /**
   * Reads the object info as JSON string.
   *
   */
  val objectJson: String

  /**
   * This returns an UnknownItem rather than Unit, so callers should use the returned value.
   * Whether the receiver itself changes is not defined by this interface.
   */
  fun setId(id: ItemID): UnknownItem
}
