package com.samsung.systemui.briralia.domain.entity.animation

/**
 * Four values held together, as Pair and Triple hold two and three; stored in JSON under the
 * names first, second, third and fourth.
 */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
)
