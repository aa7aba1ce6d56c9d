/*
 * Pairs a setting's availability flag with a cause and stores them as a "value|cause" string,
 * which toString writes and get parses.
 */
package com.samsung.systemui.briralia.domain.entity.setting

data class Available(
    val value: Boolean,
    val cause: Cause = Cause.None
) {

    companion object {
        private const val SEP = "|"

        /**
         * Any null text, part count other than two, flag that is not exactly "true" or "false", or
         * unknown cause name yields unknown; "true|None" gives Available(true, None).
         */
        fun get(text: String?): Available {
            if (text == null) return unknown
            val parts = text.split(SEP)
            if (parts.size != 2) return unknown
            return parts.let { (value, cause) ->
                value.toBooleanStrictOrNull()?.let {
                    cause.runCatching { Cause.valueOf(this) }.getOrNull()?.let { c ->
                        Available(
                            value = it,
                            cause = c
                        )
                    }
                }
            }
                ?: unknown
        }

        /**
         * This is a getter, so each read builds a new Available(false, Unknown).
         */
        val unknown get() = Available(value = false, cause = Cause.Unknown)
    }

    enum class Cause {
        None,
        Unknown,
        DisabledBriraLia,
        NotSupportedAod,
        PluginDisconnected
    }

    override fun toString() = "$value$SEP${cause.name}"
}
