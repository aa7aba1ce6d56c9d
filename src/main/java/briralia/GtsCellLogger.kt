/*
 * Logs debug, info and error messages under the tag GTS_CELL only when AppLogger.logger.target,
 * read as a LogLevel, is at or above the message's level. printLog maps each level to Log.e, w, i
 * or d and drops any other level.
 */
package briralia

import android.util.Log

class GtsCellLogger : Defaults {
    override fun debug(msg: String, vararg obj: Any?) {
        val b = AppLogger.logger.target as LogLevel
        val r = LogLevel.DEBUG
        if (b >= r) {
            // With msg "tap" and objects 1 and 2 the text is " tap 1 2"; with no objects it is "
            // tap " with a trailing space, and objects past the hundredth become "...".
            printLog(r, " " + msg + " " + obj.joinToString(separator = " ", limit = 100), null)
        }
    }

    override fun error(throwable: Throwable, msg: String, vararg obj: Any?) {
        val b = AppLogger.logger.target as LogLevel
        val r = LogLevel.ERROR
        if (b >= r) {
            printLog(r, " " + msg + " " + obj.joinToString(separator = " ", limit = 100), throwable)
        }
    }

    override fun info(msg: String, vararg obj: Any?) {
        val b = AppLogger.logger.target as LogLevel
        val r = LogLevel.INFO
        if (b >= r) {
            printLog(r, " " + msg + " " + obj.joinToString(separator = " ", limit = 100), null)
        }
    }

    companion object {
        @JvmStatic
        fun printLog(level: LogLevel, msg: String, e: Throwable?) {
            when (level) {
                LogLevel.ERROR -> Log.e("GTS_CELL", msg, e)
                LogLevel.WARNING -> Log.w("GTS_CELL", msg, e)
                LogLevel.INFO -> Log.i("GTS_CELL", msg, e)
                LogLevel.DEBUG -> Log.d("GTS_CELL", msg, e)
                else -> Unit
            }
        }
    }
}
