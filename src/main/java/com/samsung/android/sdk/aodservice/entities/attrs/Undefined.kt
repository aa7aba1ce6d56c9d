/*
 * Declares an empty marker interface named Undefined, with no members.
 */
package com.samsung.android.sdk.aodservice.entities.attrs

interface Undefined
