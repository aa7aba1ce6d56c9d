/*
 * Declares an empty marker interface named Default, with no members to implement.
 */
package com.samsung.android.sdk.aodservice.entities.attrs

interface Default
