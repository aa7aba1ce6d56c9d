/*
 * Key of a type and index that prints as "type:index", which parse reads back.
 */
package com.samsung.android.sdk.aodservice.entities.signature

data class ItemKey(
    val type: String,
    val index: Long
) {
    override fun toString(): String {
        return type + ":" + index
    }

    companion object {

        /**
         * Splits at the first colon, so "clock:7" gives type "clock" and index 7; with no colon, a
         * non-numeric index, or a type containing a colon such as "a:b:3", it returns null.
         */
        fun parse(value: String): ItemKey? {
            val split = value.indexOf(':')
            return if (split >= 0) {
                val type = value.substring(0, split)
                runCatching {
                    value.substring(split + 1, value.length).toLongOrNull()?.let {
                        ItemKey(type = type, index = it)
                    }
                }.getOrNull()
            } else null
        }
    }
}
