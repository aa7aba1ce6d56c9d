/*
 * Flag defaults to true, so implementing it opts in unless overridden.
 */
package com.samsung.android.sdk.aodservice.entities.signature

interface EditablePosition {
    val isEditablePosition: Boolean
        get() = true
}
