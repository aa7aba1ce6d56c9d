package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import kotlin.reflect.KProperty1

/**
 * Property reference used to read or refer to isEditableAlpha on lock screen items.
 */
val isEditableAlphaProperty: KProperty1<LockScreenItem, Boolean> = LockScreenItem::isEditableAlpha
