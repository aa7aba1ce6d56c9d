/*
 * Holds the contact-information lock screen item as an immutable data class and lets callers make
 * changed copies of it. Each copy method makes a new builder tied to the current item, runs the
 * caller's block on it, then builds a new instance, so the original is never changed.
 */
package com.samsung.android.sdk.aodservice.factory.item

import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.ContactInformation
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID

internal data class ContactInformationImpl(
    override val id: ItemID,
    override val width: DirectionDimension,
    override val height: DirectionDimension,
    override val x: DirectionDimension,
    override val y: DirectionDimension,
    override val message: String,
    override val textSize: Dimension
) : ContactInformation {
    /**
     * Fixed at true for every instance, copies included, because the constructor takes no enabled
     * value and build passes none.
     */
    override val isEnabled = true

    /**
     * Returns the general item type, so callers that hold only a LockScreenItem can still copy it
     * through the wider builder interface.
     */
    override fun copyAs(block: LockScreenItem.Builder<out LockScreenItem>.() -> Unit): LockScreenItem = BuilderImpl().run {
        block()
        build()
    }

    override fun copyContactInformationAs(block: ContactInformation.Builder.() -> Unit) = BuilderImpl().run {
        block()
        build()
    }

    /**
     * Inner so that build can read the copied item's values; every field starts null to mean
     * unchanged.
     */
    inner class BuilderImpl : ContactInformation.Builder {
        override var id: ItemID? = null
        override var width: DirectionDimension? = null
        override var height: DirectionDimension? = null
        override var isEnabled: Boolean? = null
        override var x: DirectionDimension? = null
        override var y: DirectionDimension? = null
        override var message: String? = null
        override var textSize: Dimension? = null

        // Values left unset in the builder are taken from the item being copied.
        override fun build(): ContactInformation = ContactInformationImpl(
            id = id ?: this@ContactInformationImpl.id,
            width = width ?: this@ContactInformationImpl.width,
            height = height ?: this@ContactInformationImpl.height,
            x = x ?: this@ContactInformationImpl.x,
            y = y ?: this@ContactInformationImpl.y,
            message = message ?: this@ContactInformationImpl.message,
            textSize = textSize ?: this@ContactInformationImpl.textSize
        )
    }
}
