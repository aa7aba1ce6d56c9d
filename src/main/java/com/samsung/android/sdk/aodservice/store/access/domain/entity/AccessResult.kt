package com.samsung.android.sdk.aodservice.store.access.domain.entity

/**
 * @property success whether the requester has been accepted or denied
 * @property reason reason of the permission acceptance or denial
 */
internal data class AccessResult(
    val success: Boolean,
    val reason: String,
)
