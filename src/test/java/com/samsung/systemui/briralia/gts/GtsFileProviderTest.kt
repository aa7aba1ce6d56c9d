/*
 * Checks that the GTS files authority resolves to GtsFileProvider. A FileProvider uri for a file
 * under files/briralia then opens with the file's contents and a type taken from its extension. A
 * missing file throws FileNotFoundException when opened. FileProvider's static root cache is
 * cleared by reflection before each test, so the roots are read again for that test's files
 * folder.
 */
package com.samsung.systemui.briralia.gts

import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileNotFoundException
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The GTS app opens the lock screen's backup files by the uris that GtsContentCreator puts in its embedded items. */
@RunWith(RobolectricTestRunner::class)
class GtsFileProviderTest {

    private val app = RuntimeEnvironment.getApplication()
    private val authority = "com.samsung.android.briralia.gts.files"

    /** FileProvider keeps each authority's roots in a static; each test has its own files folder. */
    @Before
    fun forgetRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    @Test
    fun opensAFileOfTheAppsFilesByItsUri() {
        // GET_META_DATA is requested because FileProvider reads its roots from the provider's
        // meta-data.
        assertEquals(GtsFileProvider::class.java.name, app.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)!!.name)
        val file = File(app.filesDir, "briralia/sticker_1.png").apply { parentFile!!.mkdirs(); writeText("sticker") }
        // getUriForFile throws for a file outside every configured root, so this call also shows
        // that files/briralia is a root.
        val uri = FileProvider.getUriForFile(app, authority, file)

        assertEquals("sticker", app.contentResolver.openInputStream(uri)!!.use { it.reader().readText() })
        // The type comes from the ".png" extension.
        assertEquals("image/png", app.contentResolver.getType(uri))
    }

    @Test(expected = FileNotFoundException::class)
    fun aMissingFileIsNotFound() {
        // A uri can be built for a file that does not exist; only opening it fails.
        app.contentResolver.openInputStream(FileProvider.getUriForFile(app, authority, File(app.filesDir, "briralia/gone.png")))
    }
}
