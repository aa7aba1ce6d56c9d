/*
 * Describes a size as a Float value with a unit Type, which may be pixels, dp, sp, a percent or a
 * layout keyword.
 */
package com.samsung.android.sdk.aodservice.entities.dimen

interface Dimension {
    /**
     * Each is* property tests for exactly one constant, so at most one is true.
     */
    enum class Type {
        PX,
        DP,
        SP,
        PERCENT,
        WRAP_CONTENT,
        MATCH_PARENT,
        NO_VALUE,
        ;

        val isPx: Boolean
            get() = this == PX

        val isDp: Boolean
            get() = this == DP

        val isSp: Boolean
            get() = this == SP

        val isPercent: Boolean
            get() = this == PERCENT

        val isWrapContent: Boolean
            get() = this == WRAP_CONTENT

        val isMatchParent: Boolean
            get() = this == MATCH_PARENT

        val isNoValue: Boolean
            get() = this == NO_VALUE
    }

    val value: Float
    val type: Type
}
