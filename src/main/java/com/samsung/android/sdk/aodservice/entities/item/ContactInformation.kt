/*
 * A non-editable lock screen item that carries a contact message and its text size, both optional;
 * copyContactInformationAs builds a changed copy through its Builder.
 */
package com.samsung.android.sdk.aodservice.entities.item

import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.signature.NonEditable

interface ContactInformation : LockScreenItem, NonEditable {
    interface Builder : LockScreenItem.Builder<ContactInformation> {
        var message: String?
        var textSize: Dimension?
    }

    val message: String?
    val textSize: Dimension?

    fun copyContactInformationAs(block: Builder.() -> Unit): ContactInformation

    override val dataVersion: Int
        get() = 1
}
