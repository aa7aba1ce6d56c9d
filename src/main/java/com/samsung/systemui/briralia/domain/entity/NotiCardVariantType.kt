/*
 * Three card variants, phone, tablet and fold main, each with an identity check property for
 * branching.
 */
package com.samsung.systemui.briralia.domain.entity

enum class NotiCardVariantType {
    Phone,
    Tablet,
    FoldMain;

    val isFoldMain: Boolean get() = this === FoldMain
    val isPhone: Boolean get() = this === Phone
    val isTablet: Boolean get() = this === Tablet
}
