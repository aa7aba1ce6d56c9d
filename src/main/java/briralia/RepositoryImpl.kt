/*
 * Holds a lazily built ContextHelper and a fixed log tag, and sends result broadcasts back to the
 * component that issued a request.
 */
package briralia

import android.content.Context
import android.content.Intent

import javax.inject.Provider

class RepositoryImpl(val context: Provider<*>, val serializer: Provider<*>) : TagProvider {
    /**
     * The ContextHelper is built on first access, from whatever Context the provider gives then.
     */
    val helperLazy = lazy { ContextHelper(context.get() as Context) }

    override val tag: String get() {
        return "SmartSwitchRepositoryImpl"
    }

    companion object {
        /**
         * RESULT is 0 on success and 1 on failure, and SOURCE and EXPORT_SESSION_TIME are copied
         * from the request. Receivers must hold the named permission.
         */
        fun sendSuccess(repository: RepositoryImpl, action: String, success: Boolean, errCode: Int, receivedIntent: Intent) {
            val responseIntent = Intent(action)
            val returnAction = receivedIntent.getStringExtra("CALLING_PACKAGE")
            // The reply goes to the package named in CALLING_PACKAGE when present, otherwise to
            // the fixed fallback package.
            if ((returnAction == null || responseIntent.setPackage(returnAction) == null)) {
                responseIntent.setPackage("com.sec.android.easyMover")
            }
            responseIntent.putExtra("RESULT", if (success) 0 else 1)
            responseIntent.putExtra("ERR_CODE", errCode)
            responseIntent.putExtra("SOURCE", receivedIntent.getStringExtra("SOURCE"))
            responseIntent.putExtra("EXPORT_SESSION_TIME", receivedIntent.getStringExtra("EXPORT_SESSION_TIME"))
            // Only error code 2 adds REQ_SIZE, always with a value of 0.
            if (errCode == 2) {
                responseIntent.putExtra("REQ_SIZE", 0)
            }
            repository.logInfoFor("sendSuccess $action, $success, $errCode")
            (repository.context.get() as Context).sendBroadcast(responseIntent, "com.wssnps.permission.COM_WSSNPS")
        }
    }
}
