/*
 * Broadcasts an update to the biometrics settings package as the current user, carrying the
 * fingerprint resource file name when one is given.
 */
package briralia

import android.content.Context
import android.content.Intent
import com.samsung.android.os.UserHandle
import javax.inject.Provider

public class FingerPrintRepository(@JvmField public val context: Provider<Context>) : FingerPrintResourceSender, TagProvider {

    public fun sendFingerPrintResource(fileName: String?) {
        BriraLiaUtils.log(this, "setFingerPrintFileName : " + fileName + ", " + context.get().getPackageName())
        try {
            val intent = Intent()
            intent.setAction("com.samsung.briralia.fingerprint.vi.update")
            intent.setPackage("com.samsung.android.biometrics.app.setting")
            // With a null fileName the intent is still sent, only without the extra.
            if (fileName != null) {
                intent.putExtra("FINGERPRINT_VI_RESOURCE", fileName)
            }
            context.get().sendBroadcastAsUser(intent, UserHandle.SEM_CURRENT)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    public override val tag: String
        get() = "FingerPrintRepositoryImpl"
}
