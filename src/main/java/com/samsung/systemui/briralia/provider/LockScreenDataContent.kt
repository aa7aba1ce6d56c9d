/*
 * Serves image files kept in one folder under the app's files/briralia directory through three
 * call() methods. Every call must name the folder, and its path is checked to lie inside that base
 * before any method runs. Grant gives the calling package read and write access to one file uri.
 * Read lists the folder's file uris, and delete removes one file. Results come back in success or
 * failure bundles.
 */
package com.samsung.systemui.briralia.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import androidx.core.content.FileProvider
import briralia.TagProvider
import briralia.failureBundle
import briralia.logDebug
import briralia.successBundle
import java.io.File

/**
 * The plug-in's file store (UriFileRepositoryImpl calls it): the sticker and lock icon images are
 * kept in files/briralia/<folder> and handed out as BriraLiaFileProvider uris. Only call() carries
 * data.
 */
class LockScreenDataContent : ContentProvider(), TagProvider {

    override val tag: String = "LockScreenDataContent"

    override fun onCreate(): Boolean {
        return true
    }

    /**
     * A missing folder extra fails before the method name is checked, and an unknown method name
     * returns null, not a failure bundle.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        logDebug("call: $method, (${extras?.keySet()?.joinToString()})")
        val folder = extras?.getString("briralia_folder_name") ?: return failureBundle("Illegal folder")
        val base = File(requireContext().filesDir, "briralia")
        val dir = File(base, folder)
        // This rejects a folder that resolves outside base, or to base itself.
        if (!isInside(base, dir)) return failureBundle("Illegal folder")
        return when (method) {
            "grant_briralia_file_permission" -> {
                val name = extras.getString("briralia_file_name") ?: return failureBundle("Illegal file name")
                // If the folder already exists, mkdirs just returns false, and the uri is built
                // either way.
                dir.mkdirs()
                // The caller writes the image to the uri it is granted here.
                val uri = getFileUri(File(dir, name))
                // callingPackage is the app making this call, so the grant goes to that package.
                requireContext().grantUriPermission(callingPackage, uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                successBundle().apply { putString("briralia_file_uri", uri.toString()) }
            }
            // Oldest first.
            "read_briralia_files" -> successBundle().apply {
                // A missing or unreadable folder gives a null listing, which becomes an empty
                // array. Equal timestamps fall back to name order, so a.png and b.png both
                // modified at 1000 ms sort with a.png first.
                putStringArray("briralia_files", dir.listFiles().orEmpty()
                    .sortedWith(compareBy({ it.lastModified() }, { it.name }))
                    .map { getFileUri(it).toString() }.toTypedArray())
            }
            "delete_briralia_file" -> {
                val name = extras.getString("briralia_file_name") ?: return failureBundle("Illegal file name")
                val file = File(dir, name)
                // A name such as ../x resolves outside dir and fails here before any delete.
                if (!isInside(dir, file)) return failureBundle("Illegal file name")
                // delete also returns false for a file that is already gone, so a second delete of
                // the same name fails.
                if (file.delete()) successBundle() else failureBundle("Not deleted: $name")
            }
            else -> null
        }
    }

    /**
     * Compares canonical paths, which resolve .. and links. The separator suffix rejects the
     * parent itself and any sibling that only shares its prefix: files/briralia/a passes for
     * files/briralia, but files/brirali_a does not.
     */
    private fun isInside(parent: File, child: File): Boolean =
        child.canonicalPath.startsWith(parent.canonicalPath + File.separator)

    /**
     * getUriForFile throws IllegalArgumentException for a file outside the paths that this
     * authority's provider is set to share.
     */
    fun getFileUri(file: File): Uri =
        FileProvider.getUriForFile(requireContext(), "com.samsung.systemui.briralia.provider.BriraLiaFileProvider", file)

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }
}
