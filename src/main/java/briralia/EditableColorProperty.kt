/*
 * A property reference for isEditableColor whose get reads that flag off a lock screen item. Items
 * that do not implement EditableColor yield false instead of failing.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.EditableColor

import kotlin.jvm.internal.PropertyReference1Impl

class EditableColorProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        // A null receiver or one that is not a LockScreenItem makes this cast throw.
        val item = receiver as LockScreenItem
        return item is EditableColor && item.isEditableColor
    }

    companion object {
        /**
         * One shared instance is exposed as a static field.
         */
        @JvmField
        val INSTANCE = EditableColorProperty(
            EditableColor::class.java,
            "isEditableColor",
            "isEditableColor(Lcom/samsung/android/sdk/aodservice/entities/item/LockScreenItem;)Z",
            1
        )
    }
}
