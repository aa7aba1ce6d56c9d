/*
 * Declares no members, so it acts only as a type to implement and check against.
 */
package com.samsung.android.sdk.aodservice.entities.signature

interface BriraLiaItem
