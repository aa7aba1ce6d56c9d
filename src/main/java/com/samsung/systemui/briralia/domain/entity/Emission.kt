/*
 * Wraps a mutable value, and equals always returns false, even for the same instance.
 */
package com.samsung.systemui.briralia.domain.entity

data class Emission<T>(var value: T) {
    override fun equals(other: Any?): Boolean = false

    override fun hashCode(): Int = value.hashCode()
}
