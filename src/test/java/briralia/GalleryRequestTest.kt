package briralia

import android.app.Activity
import android.content.Intent
import android.net.Uri
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryRequestTest {
    @Test
    fun galleryRequestPicksAnImageAndHandsOnItsUri() {
        var asked: Intent? = null
        // Starts as "none" so the assertion can tell a callback that never ran from one that
        // passed the URI.
        var picked: Any? = "none"
        val launcher = object : LaunchHandler {
            @Suppress("UNCHECKED_CAST")
            override fun launch(intent: Intent, callback: Function3<Any?, Any?, Any?, Any?>) {
                asked = intent
                runBlocking { (callback as suspend (Int?, Intent?) -> Any?)(Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/1"))) }
            }
        }
        val request = ComplicationRepository<PowerManagerFactory>(Provider { launcher }, 0).get()
        request { uri: Any? -> picked = uri }
        assertEquals(Intent.ACTION_PICK, asked!!.action)
        assertEquals("image/*", asked!!.type)
        assertEquals("content://media/1", picked)
    }
}
