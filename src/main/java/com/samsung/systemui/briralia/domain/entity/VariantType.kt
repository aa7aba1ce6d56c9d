/*
 * Lists four variant types, each with its own boolean check; isDualDisplay is true only for
 * FolderMain and FolderSub.
 */
package com.samsung.systemui.briralia.domain.entity

enum class VariantType {
    Phone,
    Tablet,
    FolderMain,
    FolderSub;

    val isPhone: Boolean get() = this == Phone
    val isTablet: Boolean get() = this == Tablet
    val isFolderMain: Boolean get() = this == FolderMain
    val isFolderSub: Boolean get() = this == FolderSub
    val isDualDisplay: Boolean get() = isFolderMain || isFolderSub
}
