/*
 * Binder interface with a single method through which the remote side returns its result as a
 * Bundle.
 */
package briralia

import android.os.Bundle
import android.os.IInterface

/**
 * The binder interface "com.samsung.android.gtscell.IRemoteCallback" (RemoteCallbackStub serves
 * it): one call, sendResult, carrying the result bundle.
 */
interface IRemoteCallback : IInterface {
    fun sendResult(bundle: Bundle)
}
