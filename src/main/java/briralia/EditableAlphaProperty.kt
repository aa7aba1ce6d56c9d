/*
 * Keeps a reusable reference to EditableAlpha's isEditableAlpha property, readable on any
 * EditableAlpha.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.signature.EditableAlpha
import kotlin.reflect.KProperty1

val isEditableAlphaProperty: KProperty1<EditableAlpha, Boolean> = EditableAlpha::isEditableAlpha
