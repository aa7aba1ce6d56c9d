/*
 * Flag defaults to true, so implementing it opts in unless overridden.
 */
package com.samsung.android.sdk.aodservice.entities.signature

interface Removable {
    val isRemovable: Boolean
        get() = true
}
