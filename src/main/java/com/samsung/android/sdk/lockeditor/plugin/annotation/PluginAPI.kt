/*
 * A runtime annotation that tags plugin API classes, functions, properties and fields with the
 * version range they apply to.
 */
package com.samsung.android.sdk.lockeditor.plugin.annotation

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.PROPERTY
import kotlin.annotation.AnnotationTarget.PROPERTY_GETTER

/**
 * RUNTIME retention lets these tags be read by reflection. The defaults span the whole Long range
 * and block no versions.
 */
@Target(CLASS, FUNCTION, PROPERTY, PROPERTY_GETTER, FIELD)
@Retention(RUNTIME)
annotation class PluginAPI(
    val supportVersionSince: Long = 0,
    val deprecatedVersionSince: Long = Long.MAX_VALUE,
    val blockedVersion: LongArray = []
)
