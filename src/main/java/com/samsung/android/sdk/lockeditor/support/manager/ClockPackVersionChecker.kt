/*
 * Decides once, when constructed, whether a client version string is barred from the client clock
 * pack, and serves that fixed answer as a read-only property delegate. A version is barred when
 * empty, listed exactly, or not above the base version part by part.
 */
package com.samsung.android.sdk.lockeditor.support.manager

import kotlin.reflect.KProperty

internal class ClockPackVersionChecker(clientVersion: String) {

    private val notAllowedVersions: List<String> by lazy { listOf("0.0.0") }
    private val notAllowedVersionBelow: String by lazy { "0.0.0" }

    private val notAllowedToUsingClientClockPack: Boolean

    init {
        // An empty client version is treated as not allowed
        notAllowedToUsingClientClockPack = clientVersion.isEmpty() ||
                ((clientVersion.isInNotAllowedVersions() || clientVersion.isLessThanNotAllowedVersionBelow()))
    }

    /**
     * The receiver is typed Nothing?, so this delegate fits properties with no owning instance,
     * such as local or top-level vals.
     */
    operator fun getValue(nothing: Nothing?, property: KProperty<*>): Boolean {
        return notAllowedToUsingClientClockPack
    }

    private fun String.isInNotAllowedVersions() = notAllowedVersions.contains(this)

    private fun String.isLessThanNotAllowedVersionBelow(): Boolean {
        val targetVersions = this.versions()
        val baseVersions = notAllowedVersionBelow.versions()

        // Compares major, then minor, then patch; an equal version also counts as below.
        return (targetVersions.first < baseVersions.first) ||
                (targetVersions.first == baseVersions.first) && (targetVersions.second < baseVersions.second) ||
                (targetVersions.first == baseVersions.first) && (targetVersions.second == baseVersions.second) &&
                (targetVersions.third <= baseVersions.third)
    }

    /**
     * Missing or non-numeric parts become 0 and parts past the third are ignored, so "2.x" parses
     * to (2, 0, 0).
     */
    private fun String.versions(): Triple<Int, Int, Int> =
        this.split(".")
            .let {
                Triple(
                    it.getOrNull(0)?.toIntOrNull() ?: 0,
                    it.getOrNull(1)?.toIntOrNull() ?: 0,
                    it.getOrNull(2)?.toIntOrNull() ?: 0
                )
            }
}
