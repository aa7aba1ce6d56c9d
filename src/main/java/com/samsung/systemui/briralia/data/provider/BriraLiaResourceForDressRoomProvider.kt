/*
 * Serves this package's drawable resources as JPEG files to callers that pass an authorization
 * check, and caches each rendered image in the cache directory. Only openTypedAssetFile does any
 * work; query, insert, update and delete return null or zero. A request checks the calling uid and
 * maps the uri's last path segment to a file under cacheDir. If that file is missing, it renders
 * the drawable of the same name into it, then returns a read-only descriptor for the file.
 */
package com.samsung.systemui.briralia.data.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException
import briralia.AppLog
import briralia.BriraLiaUtils
import briralia.TagProvider
import briralia.allowedCallerCache
import briralia.isAllowedCaller

class BriraLiaResourceForDressRoomProvider : ContentProvider(), TagProvider {
    override val tag: String
        get() = "BriraLiaResourceProvider"
    override fun onCreate(): Boolean = true

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun getType(uri: Uri): String? = DEFAULT_MIME_TYPE

    override fun openTypedAssetFile(
        uri: Uri,
        mimeTypeFilter: String,
        opts: Bundle?,
        signal: CancellationSignal?
    ): AssetFileDescriptor? {
        BriraLiaUtils.debug(this, "openTypedAssetFile")
        val ctx = context ?: return null

        // Authorization is keyed by the calling uid, and a false result is cached too, so a
        // rejected uid stays rejected while the cache holds it.
        context?.let { callerContext ->
            val uid = Binder.getCallingUid()
            // The verification result is cached per calling uid
            val isAuthorizedCaller = allowedCallerCache.getOrPut(uid) { isAllowedCaller(callerContext, uid) }

            if (isAuthorizedCaller) {
                val assetName = uri.lastPathSegment
                // Example: a uri ending in /clock_bg maps to <cacheDir>/clock_bg and to a drawable
                // named clock_bg.
                val file = File(ctx.cacheDir, assetName)
                // Canonical paths resolve .. and symlinks, and the trailing separator stops the
                // cache directory itself and sibling names such as cache2 from passing the prefix
                // test.
                if (file.canonicalPath.startsWith(ctx.cacheDir.canonicalPath + File.separator).not()) {
                    AppLog.warn(tag, "Asset outside of cache directory")
                    return null
                }

                // An existing file is served as is, so a drawable is rendered only on the first
                // request for its name.
                if (file.exists().not()) {
                    // getIdentifier returns 0 when no such drawable exists, and that case and a
                    // null drawable both end with null.
                    val drawable = ctx.getDrawable(
                        ctx.resources.getIdentifier(assetName, "drawable", ctx.packageName).takeIf { it != 0 } ?: return null
                    ) ?: return null

                    // Drawables that are not bitmaps are drawn onto a new ARGB_8888 bitmap at
                    // their intrinsic size.
                    val bitmap: Bitmap = if (drawable is BitmapDrawable) {
                        drawable.bitmap
                    } else {
                        Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                            .also { bitmap -> Canvas(bitmap).also { drawable.setBounds(0, 0, bitmap.width, bitmap.height); drawable.draw(it) } }
                    }

                    file.createNewFile()

                    // JPEG at quality 100 drops any alpha, and a failed write returns null.
                    try {
                        file.outputStream().use { outputStream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        }
                    } catch (e: Exception) {
                        return null
                    }
                }

                return try {
                    AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, AssetFileDescriptor.UNKNOWN_LENGTH)
                } catch (e: FileNotFoundException) {
                    null
                }
            } else {
                AppLog.warn(tag, "Not allowed caller")
            }
        }

        return null
    }

    private val DEFAULT_MIME_TYPE = "image/jpeg"
}
