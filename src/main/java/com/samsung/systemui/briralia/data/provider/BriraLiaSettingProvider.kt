/*
 * Serves briralia settings to other processes, gated by a per-uid caller check. Query and insert
 * return null when the context is missing or the caller is refused, before any path is read. Query
 * routes on the first path segment and returns a one-row MatrixCursor. Insert only forwards paths
 * containing "/clock/type" to a setter that does nothing. Delete and update return 0 and getType
 * returns null, without the check.
 */
package com.samsung.systemui.briralia.data.provider

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Binder
import com.samsung.systemui.briralia.domain.usecase.system.IsBriraLiaEnabled
import dagger.android.DaggerContentProvider
import javax.inject.Inject
import briralia.TagProvider
import briralia.allowedCallerCache
import briralia.isAllowedCaller
import briralia.logEng
import briralia.logWarning

/**
 * Content provider answering briralia setting queries; every read and write first passes a per-uid
 * caller check, and disallowed callers get null.
 */
class BriraLiaSettingProvider : DaggerContentProvider(), TagProvider {

    /**
     * Set by Dagger injection through the base class; query reads it to answer the enable path.
     */
    @Inject
    lateinit var isBriraLiaEnabled: IsBriraLiaEnabled

    override val tag: String = "BriraLiaSettingProvider"

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // The context is null until the provider is attached, and then nothing is inserted.
        val context = context ?: return null
        if (!isAllowed(context)) {
            tag.logWarning("Not allowed caller")
            return null
        }

        when {
            // This is a substring match, so a path such as /a/clock/type/b also takes this branch;
            // whichever branch runs, insert returns null.
            uri.encodedPath?.contains("/clock/type") == true -> {
                setClockType(uri.encodedPath)
            }
        }
        return null
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        logEng("query: $uri")

        val context = context ?: return null
        if (!isAllowed(context)) {
            tag.logWarning("Not allowed caller")
            return null
        }

        val segments = uri.pathSegments
        if (segments.isEmpty()) {
            return null
        }

        val customColor = 0

        return when (segments[0]) {
            "enable" -> {
                // Only the third segment is checked, so in /enable/x/aod the middle segment can be
                // anything.
                if (segments.size >= 3 && (segments[2] == "lockscreen" || segments[2] == "aod")) {
                    val column = arrayOf("result")
                    // Reads the enabled value once, and the returned cursor keeps that snapshot.
                    val value = arrayOf<Any?>(isBriraLiaEnabled.observeEnabled().value)

                    MatrixCursor(column).also {
                        it.addRow(value)
                    }
                } else {
                    null
                }
            }
            "clock" -> {
                // Needs four or more segments with type second, for example /clock/type/a/b; the
                // row holds the empty name set joined into one string.
                if (segments.size >= 4 && segments[1] == "type") {
                    val column = arrayOf("result")
                    val clockNameSet = emptySet<String>()
                    val value = arrayOf("${clockNameSet.joinToString()}")

                    MatrixCursor(column).also {
                        it.addRow(value)
                    }
                } else {
                    null
                }
            }
            "notificationIconOnlyColor" -> {
                val column = arrayOf(
                    "isClockColor",
                    "isAdaptiveColor",
                    "customColor"
                )
                // Values fill isClockColor, isAdaptiveColor and customColor in that order, so
                // customColor is 0.
                val value = arrayOf(0, 1, customColor)

                MatrixCursor(column).also { cursor ->
                    cursor.addRow(value)
                }
            }
            else -> {
                null
            }
        }
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    // The result of the caller check is cached per calling uid.
    private fun isAllowed(context: Context): Boolean {
        val callingUid = Binder.getCallingUid()
        // getOrPut runs the check only for a uid not yet cached, so the first answer, allowed or
        // not, is reused for later calls from that uid.
        return allowedCallerCache.getOrPut(callingUid) { isAllowedCaller(context, callingUid) }
    }

    private fun setClockType(uri: String?) {
        // no-op
    }
}
