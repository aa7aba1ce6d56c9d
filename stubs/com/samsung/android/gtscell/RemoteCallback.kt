// A stand-in for the Samsung GTS cell library class com.samsung.android.gtscell.RemoteCallback:
// where a cell provider sends its result bundle back to the caller.
package com.samsung.android.gtscell

import android.os.Bundle

fun interface RemoteCallback {
    fun sendResult(bundle: Bundle)
}
