/*
 * Entries live only in this stub's memory, so each run starts empty: a query before any update
 * gives null. Insert, delete and getType do nothing here.
 */
package com.samsung.android.app.aodservice.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * Stand-in for the AOD service's settings provider (another app, com.samsung.android.app.aodservice,
 * authority com.samsung.android.app.aodservice.provider): the AOD star's settings
 * (settings/aod_star_main, settings/aod_star_color) that GtsAODProvider reads and writes. It keeps
 * each entry updated in memory and answers a query of it in one column named by the entry.
 */
class AodServiceSettings : ContentProvider() {
    val values = HashMap<String, Int>()
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? =
        values[uri.lastPathSegment]?.let { MatrixCursor(arrayOf(uri.lastPathSegment)).apply { addRow(arrayOf(it)) } }
    override fun update(uri: Uri, cv: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        values[uri.lastPathSegment!!] = cv!!.getAsInteger(uri.lastPathSegment)
        return 1
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, cv: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
}
