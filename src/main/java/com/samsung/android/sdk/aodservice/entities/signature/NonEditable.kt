/*
 * Flag defaults to true, so implementing it opts in unless overridden.
 */
package com.samsung.android.sdk.aodservice.entities.signature

interface NonEditable {
    val isNonEditable: Boolean
        get() = true
}
