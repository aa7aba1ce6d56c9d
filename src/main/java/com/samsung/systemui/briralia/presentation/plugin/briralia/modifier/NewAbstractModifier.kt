/*
 * Base for modifiers that run a subclass action only while a supplied enabled check passes. apply
 * wraps the check and the action, logging start and end, and turns any thrown exception into a
 * logged error and a false result.
 */
package com.samsung.systemui.briralia.presentation.plugin.briralia.modifier

import briralia.Loggable
import briralia.logDebug
import briralia.logError

abstract class NewAbstractModifier<T : Any> constructor(
    private val isEnabled: () -> Boolean
) : NewModifier<T>, Loggable {

    abstract override val tag: String

    abstract fun action(o: T): Boolean

    /** The host hands the target here; the result is only logged by apply. */
    override fun accept(config: T) {
        apply(config)
    }

    /**
     * The returns inside runCatching leave apply directly, so the logged error and false result
     * from getOrElse are reached only when isEnabled or action throws.
     */
    override fun apply(o: T): Boolean = kotlin.runCatching {
        if (!isEnabled()) {
            logDebug("Do nothing. (Not enabled)")
            return false
        }

        logDebug("start")
        val result: Boolean = action(o)
        logDebug("end")

        return result
    }.getOrElse {
        logError("$it")
        return false
    }
}
