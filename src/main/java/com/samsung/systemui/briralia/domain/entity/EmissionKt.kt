/*
 * Reads and writes the wrapped value in a StateFlow of Emission, and reassigning the same mutated
 * instance still emits because equals never matches.
 */
@file:JvmName("EmissionKt")

package com.samsung.systemui.briralia.domain.entity

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<Emission<T>>.setValue(value: T) {
    this.value = this.value.apply { this.value = value }
}

fun <T> MutableStateFlow<Emission<T>>.value(): T = this.value.value
