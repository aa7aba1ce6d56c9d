/*
 * Binder stub that receives sendResult transactions, unpacks the Bundle and hands it to the
 * wrapped RemoteCallback.
 */
package briralia

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import com.samsung.android.gtscell.RemoteCallback

class RemoteCallbackStub(private var remoteCallback: RemoteCallback) : Binder(), IRemoteCallback {
    override fun asBinder(): IBinder {
        return this
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Codes other than sendResult and 1598968902 go to the Binder default. For 1598968902,
        // only the interface descriptor is written to the reply.
        if (code != TRANSACTION_sendResult) {
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags)
            }

            reply?.writeString("com.samsung.android.gtscell.IRemoteCallback")
        } else {
            data.enforceInterface("com.samsung.android.gtscell.IRemoteCallback")
            // A leading int of 0 marks a null Bundle, which requireNotNull rejects with
            // IllegalArgumentException before the callback runs.
            sendResult(requireNotNull(if (0 != data.readInt()) Bundle.CREATOR.createFromParcel(data) else null))
            reply?.writeNoException()
        }

        return true
    }

    init {
        this.attachInterface(this, "com.samsung.android.gtscell.IRemoteCallback")
    }

    override fun sendResult(bundle: Bundle) {
        remoteCallback.sendResult(bundle)
    }

    companion object {
        val TRANSACTION_sendResult: Int = ((0 + IBinder.FIRST_CALL_TRANSACTION) + 0)
    }
}
