/*
 * Holds a Context and copies a directory's files into the folder that a backup intent names.
 */
package briralia

import android.content.Context
import android.content.Intent
import java.io.File

/**
 * Holds the context the smart switch repository works with.
 */
class ContextHelper(val context: Context) {
    /**
     * Copies every file of [dir] into the folder the backup request names as SAVE_PATH, where the
     * restore side reads them back; an existing file of the same name is replaced.
     */
    fun transfer(dir: File, intent: Intent) {
        val target = File(intent.getStringExtra("SAVE_PATH") ?: "")
        // listFiles gives null when dir is not a readable directory, and then nothing is copied;
        // subfolders are copied whole.
        dir.listFiles()?.forEach { it.copyRecursively(File(target, it.name), overwrite = true) }
    }
}
