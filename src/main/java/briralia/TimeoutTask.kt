/*
 * Holds a Handler, a timeout in milliseconds and the Runnable to run on expiry; it has no logic.
 */
package briralia

import android.os.Handler

class TimeoutTask(
    val handler: Handler,
    val timeoutMillis: Long,
    val expired: Runnable
)
