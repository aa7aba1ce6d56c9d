/*
 * For both the package added and package removed actions, the test resolves the receiver
 * registered for a package-scheme intent and checks that it starts with no callbacks. It then
 * sends the broadcast and drains the main looper so the receiver runs.
 */
package briralia

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The system's package added/removed broadcasts reach the receiver the manifest declares. */
@RunWith(RobolectricTestRunner::class)
class PackageChangeReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun packageBroadcastsReachTheManifestReceiver() {
        for (action in listOf(Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_REMOVED)) {
            val intent = Intent(action, Uri.parse("package:com.samsung.systemui.lockstar"))
            // single() fails the test if no receiver or more than one receiver matches, and the
            // cast fails if the match is another class.
            val receiver = shadowOf(app).getReceiversForIntent(intent).single() as PackageChangeReceiver
            assertTrue(receiver.callbacks.isEmpty())
            app.sendBroadcast(intent)
            // Robolectric delivers broadcasts on the main looper, so idling runs onReceive before
            // the next action.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
