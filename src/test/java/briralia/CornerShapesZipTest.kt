/*
 * Zips a temporary folder whose two subfolders each hold a file named log.txt, then reads the
 * archive back with ZipFile. Each entry's name must be its path below the zipped folder, and each
 * must keep its own content, so the two files neither collide nor overwrite each other.
 */
package briralia

import java.io.File
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CornerShapes.zipPath over a folder whose subfolders hold files of the same name. */
@RunWith(RobolectricTestRunner::class)
class CornerShapesZipTest {

    /**
     * TemporaryFolder gives each test a new root and deletes it afterwards.
     */
    @get:Rule
    val temp = TemporaryFolder()

    @Test
    fun entriesKeepTheirPathBelowTheZippedFolder() {
        val folder = temp.newFolder("logs")
        File(folder, "a").mkdir()
        File(folder, "b").mkdir()
        File(folder, "a/log.txt").writeText("first")
        File(folder, "b/log.txt").writeText("second")
        val zip = File(temp.root, "logs.zip")

        CornerShapes.zipPath(folder.path, zip.path)

        // The whole map is compared, so any extra entry, such as one written for a folder, also
        // fails the test.
        assertEquals(
            mapOf("a/log.txt" to "first", "b/log.txt" to "second"),
            ZipFile(zip).use { file -> file.entries().toList().associate { it.name to file.getInputStream(it).reader().readText() } }
        )
    }
}
