/*
 * Pairs a value of any type with major, minor and patch numbers. Equality compares all four
 * fields.
 */
package com.samsung.systemui.briralia.data.entity

data class Version<T>(val major: Int, val minor: Int, val patch: Int, val value: T) {}
