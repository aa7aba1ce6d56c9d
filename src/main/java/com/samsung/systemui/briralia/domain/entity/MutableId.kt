/*
 * Lets an implementer expose a Long id that callers can both read and reassign.
 */
package com.samsung.systemui.briralia.domain.entity

interface MutableId {
    var id: Long
}
