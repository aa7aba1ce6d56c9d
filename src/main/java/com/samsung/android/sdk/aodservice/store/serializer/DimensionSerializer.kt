/*
 * Reads and writes Dimension values, and tags nested Dimension fields with their concrete class
 * too.
 */
package com.samsung.android.sdk.aodservice.store.serializer

import com.samsung.android.sdk.aodservice.entities.dimen.Dimension

internal open class DimensionSerializer : InterfaceSerializer<Dimension>(listOf(
    Dimension::class.java to InterfaceSerializer<Dimension>()
))
