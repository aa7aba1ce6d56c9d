/*
 * Describes which display an item targets through three enums: a display Type, a screen
 * Orientation and an AOD state, each with boolean queries and a lenient lookup by name. The
 * Orientation and AOD queries without "Only" also count Any as a match, so one Any value satisfies
 * the checks for every specific constant.
 */
package com.samsung.android.sdk.aodservice.entities.attrs

interface Display {
    enum class Type {
        Any,
        SingleDisplay,
        DualDisplayMain,
        DualDisplaySub,
        ;

        val isAny: Boolean
            get() = this == Any

        val isSingleDisplay: Boolean
            get() = this == SingleDisplay

        val isDualDisplayMain: Boolean
            get() = this == DualDisplayMain

        val isDualDisplaySub: Boolean
            get() = this == DualDisplaySub

        companion object {
            @JvmStatic
            fun get(name: String?): Type? = try {
                valueOf(name!!)
            } catch (e: Exception) {
                null
            }
        }
    }

    enum class Orientation {
        Portrait,
        Landscape,
        Any,
        ;

        /**
         * Any counts as portrait here, so Any.isPortrait and Any.isLandscape are both true; use
         * isPortraitOnly to exclude Any.
         */
        val isPortrait: Boolean
            get() = this == Portrait || this == Any

        val isPortraitOnly: Boolean
            get() = this == Portrait

        val isLandscape: Boolean
            get() = this == Landscape || this == Any

        val isLandscapeOnly: Boolean
            get() = this == Landscape

        val isAny: Boolean
            get() = this == Any

        companion object {
            @JvmStatic
            fun get(name: String?): Orientation? = try {
                valueOf(name!!)
            } catch (e: Exception) {
                null
            }
        }
    }

    enum class AOD {
        LockScreenOnly,
        AodOnly,
        None,
        Any,
        ;

        /**
         * None is neither lock screen nor AOD, while Any is both.
         */
        val isLockScreen: Boolean
            get() = this == LockScreenOnly || this == Any

        val isLockScreenOnly: Boolean
            get() = this == LockScreenOnly

        val isAod: Boolean
            get() = this == AodOnly || this == Any

        val isAodOnly: Boolean
            get() = this == AodOnly

        val isNone: Boolean
            get() = this == None

        val isAny: Boolean
            get() = this == Any

        companion object {
            @JvmStatic
            fun get(name: String?): AOD? = try {
                valueOf(name!!)
            } catch (e: Exception) {
                null
            }
        }
    }

    val type: Type
    val orientation: Orientation
    val aodState: AOD
}
