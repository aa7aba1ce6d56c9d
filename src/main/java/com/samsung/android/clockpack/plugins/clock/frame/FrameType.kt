/*
 * Frame kinds, each with an integer id; NONE uses -1.
 */
package com.samsung.android.clockpack.plugins.clock.frame

enum class FrameType(val id: Int) {
    NONE(-1),
    GRAPHICAL(0),
    ALPHABET(1),
    PRESET(2)
}
