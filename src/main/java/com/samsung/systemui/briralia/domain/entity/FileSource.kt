/*
 * Enumerates four file source values, with Unknown first.
 */
package com.samsung.systemui.briralia.domain.entity

enum class FileSource {
    Unknown,
    Internal,
    OGQ,
    Gallery
}
