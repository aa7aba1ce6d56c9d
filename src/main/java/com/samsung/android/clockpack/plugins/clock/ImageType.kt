/*
 * The kinds of image content: none, still, or GIF.
 */
package com.samsung.android.clockpack.plugins.clock

enum class ImageType {
    Empty,
    StillImage,
    Gif
}
