/*
 * Moves images and other files into named folders held by a content provider, and derives file
 * names and app-local paths from source URIs. Every provider operation goes through callProvider,
 * which invokes a method on one fixed content URI with a Bundle carrying the folder and an encoded
 * file name. An import first obtains a writable destination URI from the provider and then writes
 * a downscaled image there. If the source won't decode as an image, it makes a byte copy instead.
 */
package briralia

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import com.samsung.android.sdk.aodservice.store.access.usecases.getResult
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Provider

/**
 * Imports files into shared briralia folders through a content provider, and also builds app-local
 * file URIs.
 */
class UriFileRepositoryImpl(
    private val processContextProvider: Provider<Context>,
    private val contextProvider: Provider<Context>,
) : TagProvider {
    /**
     * Companion functions take the repository explicitly; the instance members below delegate to
     * them.
     */
    companion object {
        fun getFileName(storeFileUri: String): String {
            return Uri.decode(Uri.parse(storeFileUri).lastPathSegment.orEmpty())
        }

        fun isBriraLiaProviderUri(uri: String?): Boolean {
            return if (uri != null) {
                Uri.parse(uri).authority == "com.samsung.systemui.briralia.provider.BriraLiaFileProvider"
            } else {
                false
            }
        }

        fun importUri(
            appRepository: UriFileRepositoryImpl,
            folder: String,
            uri: String
        ): String? {
            val fileName = Uri.encode(uri)
            return appRepository.importFile(
                folder = folder,
                name = fileName,
                uri = uri
            )
        }
    }

    // Callers reach these three through an instance.
    fun getFileName(storeFileUri: String): String = Companion.getFileName(storeFileUri)

    fun isBriraLiaProviderUri(uri: String?): Boolean = Companion.isBriraLiaProviderUri(uri)

    fun importUri(folder: String, uri: String): String? = Companion.importUri(this, folder, uri)

    // An imported file is named by its encoded source URI, so this gives the source URI back.
    fun normalize(uri: String): String = getFileName(uri)

    // A file imported from a picked content URI (theme park or gallery; callers tell them apart).
    fun isThemeParkUri(uri: String): Boolean =
        isBriraLiaProviderUri(uri) && Uri.parse(normalize(uri)).scheme == ContentResolver.SCHEME_CONTENT

    private val contentUri =
        Uri
            .Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority("com.samsung.systemui.briralia.provider.LockScreenDataContent")
            .build()

    /**
     * Calls the named provider method with the given extras and logs the success flag, plus the
     * "reason" string when the flag is false. Returns the bundle as received, or null, so callers
     * read their own keys from it.
     */
    fun callProvider(bundle: Bundle?, method: String): Bundle? {
        val contentResolver = processContextProvider.get().contentResolver
        val result = contentResolver.call(contentUri, method, null, bundle)
        val isSuccess = result?.let { result.getResult() }
        if (result != null && isSuccess == false) logInfoFor(result.getString("reason").toString())
        logInfoFor(isSuccess.toString())
        return result
    }

    /**
     * Returns the granted destination URI on success; gives null when the provider supplied no
     * URI, when neither write succeeded, or when any exception was thrown.
     */
    fun importFile(
        folder: String,
        name: String,
        uri: String
    ): String? {
        try {
            val bundle = Bundle()
            bundle.putFolderName(folder)
            bundle.putString("briralia_file_name", name)
            val result = callProvider(bundle, "grant_briralia_file_permission")
            val outputFileUri = result?.getString("briralia_file_uri")
            // || short-circuits: the raw copy runs only when saveScaledImage returns false,
            // meaning the source couldn't be opened or decoded.
            return outputFileUri.takeIf {
                saveScaledImage(outputFileUri, uri) || copyFile(outputFileUri, uri)
            }
        } catch (e: Exception) {
            logError(e.toString())
            return null
        }
    }

    // Downscales the image to fit the screen; read/decode failures yield false, write failures propagate.
    @Throws(FileNotFoundException::class)
    fun saveScaledImage(destUri: String?, sourceUri: String?): Boolean {
        // Failures in opening or decoding are caught here and become a null bitmap; a stream that
        // isn't an image fails on img.width.
        val srcBitmap = try {
            processContextProvider.get().contentResolver
                .openInputStream(Uri.parse(sourceUri))
                ?.use { inputStream ->
                    val img = BitmapFactory.decodeStream(inputStream)
                    val metrics = Resources.getSystem().displayMetrics
                    val widthRatio = metrics.widthPixels / img.width.toFloat()
                    val heightRatio = metrics.heightPixels / img.height.toFloat()
                    // The smaller ratio fits both sides on screen and keeps the aspect ratio. For
                    // example, a 2160x3000 image on a 1080x2400 display gives 0.5 and 0.8, so it
                    // is scaled to 1080x1500.
                    val ratio: Float = minOf(widthRatio, heightRatio)
                    // A ratio of 1 or more means the image already fits, so it is kept at its size
                    // and never upscaled.
                    if (ratio >= 1) logInfoFor("Skip scale image")
                    else {
                        logInfoFor("Scale image")
                        return@use Bitmap.createScaledBitmap(
                            img,
                            (img.width * ratio).toInt(),
                            (img.height * ratio).toInt(),
                            true
                        )
                    }
                    img
                }
        } catch (e: Exception) {
            logError(e.toString())
            null
        }
        if (srcBitmap == null) {
            return false
        }
        // Bitmaps with alpha are stored as PNG to keep transparency, others as JPEG; the quality
        // of 100 matters only for JPEG.
        processContextProvider.get().contentResolver
            .openOutputStream(Uri.parse(destUri), "w")
            ?.use { outputStream ->
                srcBitmap.compress(
                    if (srcBitmap.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                    100,
                    outputStream
                )
            }
        logInfoFor("save image done")
        return true
    }

    /**
     * Copies bytes unchanged. It returns false when either stream comes back null; IO exceptions
     * propagate, and importFile catches them.
     */
    @Throws(IOException::class)
    fun copyFile(destUri: String?, sourceUri: String?): Boolean {
        processContextProvider.get().contentResolver.openInputStream(Uri.parse(sourceUri))
            .use { inputStream ->
                if (inputStream == null) {
                    return false
                } else {
                    processContextProvider.get().contentResolver
                        .openOutputStream(Uri.parse(destUri), "w")
                        .use { outputStream ->
                            if (outputStream == null) {
                                return false
                            } else {
                                inputStream.copyTo(outputStream)
                                logInfoFor("copy file done")
                                return true
                            }
                        }
                }
            }
    }

    fun listFiles(folder: String): List<String> {
        val bundle = Bundle()
        bundle.putFolderName(folder)

        val result = callProvider(bundle, "read_briralia_files")

        // A null result or a missing array yields an empty list.
        return result?.getStringArray("briralia_files")?.toList().orEmpty()
    }

    fun getLocalFileUri(folder: String, uri: String): String {
        // Only builds a path under filesDir/briralia/<folder>, creating the directories but not
        // the file.
        val dataFolderDir = File(contextProvider.get().filesDir, "briralia")
        val targetDir = File(dataFolderDir, folder)

        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }
        // Uses the same encoding as the import paths, so a local file and its provider counterpart
        // share a file name.
        val fileName = Uri.encode(uri)
        val localFile = File(targetDir, fileName)
        return Uri.fromFile(localFile).toString()
    }

    fun grantFilePermission(folder: String, uri: String): Boolean {
        val fileName = Uri.encode(uri)
        val bundle = Bundle()
        bundle.putFolderName(folder)
        bundle.putString("briralia_file_name", fileName)

        val result = callProvider(bundle, "grant_briralia_file_permission")
        // Returns false when the provider returned no bundle.
        return result?.let { result.getResult() } ?: false
    }

    fun deleteFile(folder: String, uri: String) {
        val fileName = Uri.encode(uri)
        val bundle = Bundle()
        bundle.putFolderName(folder)
        bundle.putString("briralia_file_name", fileName)

        val result = callProvider(bundle, "delete_briralia_file")

        // The success flag is read but discarded, so callers learn of a failure only through
        // callProvider's log.
        result?.let { result.getResult() }
    }

    override val tag: String get() {
        return "UriFileRepositoryImpl"
    }
}
