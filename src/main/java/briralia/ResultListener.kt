/*
 * A single-method callback; implementations decide how results are delivered.
 */
package briralia

import com.samsung.android.gtscell.data.result.GtsResult

/** Sends a GTS cell's result back to the app that asked for it. */
interface ResultListener {
    fun sendResult(result: GtsResult)
}
