/*
 * Reads and writes DirectionDimension values, and tags the Dimension fields inside them with their
 * concrete class so they can be restored from it.
 */
package com.samsung.android.sdk.aodservice.store.serializer

import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension

internal open class DirectionDimensionSerializer : InterfaceSerializer<DirectionDimension>(listOf(
    Dimension::class.java to InterfaceSerializer<Dimension>()
))
