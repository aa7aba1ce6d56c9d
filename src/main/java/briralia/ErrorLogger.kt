/*
 * Lets a caller log and return its fallback in one expression, with the value handed back
 * unchanged.
 */
package briralia

/**
 * Logs an error for its source and hands back the value the caller falls back to.
 */
object ErrorLogger {
    @JvmStatic
    fun <T> logErrorAndReturn(source: Loggable, value: T, message: String): T {
        source.logError(message)
        return value
    }
}
