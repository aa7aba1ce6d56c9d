/*
 * Serves a ContentProvider whose call and openTypedAssetFile first check the calling UID, and
 * whose query does so after a version check; a refused caller gets null. call maps method names
 * either to a blocking enable job whose boolean comes back in a Bundle, or to jobs handed to
 * BackgroundTaskRunner with the provider itself, and passes unknown names to pluginTransfer.
 * openTypedAssetFile serves read-only files from app-private directories, and query reads
 * components or preferences from the database. Insert, update, delete and getType do nothing.
 */
package com.samsung.systemui.briralia.data.provider

import android.content.ContentValues
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.content.ContentProvider as BaseContentProvider
import base.PluginHelper
import com.samsung.systemui.briralia.data.component.db.BriraLiaDatabase
import com.samsung.systemui.briralia.domain.entity.ComponentType
import com.samsung.systemui.briralia.domain.entity.DisplayType
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.util.BackgroundTaskRunner
import briralia.BriraLiaUtils
import com.samsung.systemui.briralia.util.OneUiVersionChecker
import briralia.TagProvider
import briralia.SimpleDataStore as ConfigStore
import dagger.Lazy as DatabaseHolder
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.runBlocking
import briralia.allowedCallerCache
import briralia.isAllowedCaller
import briralia.AodProviderRepository as AodRepository
import briralia.AvailabilityRepository as SettingsRepository
import briralia.NotifierRepository as SystemUiRepository
import transfer.PluginTransfer

/**
 * ContentProvider through which the host talks to the BriraLia plugin.
 *
 * Callers are validated by their UID. Methods not handled here are passed
 * on to [PluginTransfer].
 */
class BriraLiaPluginProvider : BaseContentProvider(), TagProvider {
    override val tag: String = "BriraLiaPluginProvider"

    /**
     * Receives every call method name not matched below; like the other lateinit fields here,
     * reading it before assignment throws.
     */
    lateinit var pluginTransfer: PluginTransfer

    /**
     * Held through a Lazy holder, and query calls get() on each request instead of keeping the
     * database itself.
     */
    lateinit var briraLiaDatabase: DatabaseHolder<BriraLiaDatabase>

    lateinit var settingsRepository: SettingsRepository

    lateinit var systemUiRepository: SystemUiRepository

    lateinit var aodRepository: AodRepository

    lateinit var configStore: ConfigStore

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        val context = context ?: return null
        val callingUid = Binder.getCallingUid()
        // The verdict for each UID is cached after its first check, refusals included, so
        // isAllowedCaller runs at most once per UID while the entry stays.
        val isAllowed = allowedCallerCache.getOrPut(callingUid) {
            isAllowedCaller(context, callingUid)
        }

        if (!isAllowed) {
            BriraLiaUtils.logTaggedWarning(tag, "Not allowed caller")
            return null
        }

        BriraLiaUtils.log(this, "call: method=$method, arg=$arg, extras=$extras")

        when (method) {
            "requestBriraLiaEnable" -> {
                extras ?: return null
                val context = this.context ?: return null
                // runBlocking holds the calling binder thread until the job finishes; this is the
                // only branch whose caller gets a non-null Bundle back.
                val result = runBlocking(block = BriraLiaEnableJob(extras, context, this))

                return Bundle().apply {
                    putBoolean("result", result)
                }
            }

            "requestBriraLiaComponentDelete" -> {
                extras ?: return null
                // Missing extras or a missing componentID long array ends the call with null
                // before any job is handed over.
                val componentIds = extras.getLongArray("componentID") ?: return null
                BackgroundTaskRunner.launch(ComponentDeleteJob(this, componentIds))
            }

            "requestAodStarEnable" -> {
                BackgroundTaskRunner.launch(AodStarEnableJob(this))
            }

            "requestAodStarEnableWithoutClockType" -> {
                BackgroundTaskRunner.launch(AodStarEnableWithoutClockJob(this))
            }

            "requestAodStarDisable" -> {
                BackgroundTaskRunner.launch(AodStarDisableJob(this))
            }

            "requestRefreshResolution" -> {
                arg ?: return null
                val context = this.context ?: return null
                // valueOf throws IllegalArgumentException when arg is not an exact ScreenType
                // name, so a bad arg fails the call rather than returning null; extras may still
                // be null here.
                val screenType = ScreenType.valueOf(arg)
                BackgroundTaskRunner.launch(RefreshResolutionJob(this, screenType, extras, context))
            }

            else -> {
                // Whatever handleCall does, this branch still ends with the null returned below.
                pluginTransfer.handleCall(extras, method)
            }
        }

        return null
    }

    /**
     * Ignores the authority and routes to the three-argument call, so both entry points share the
     * same caller check.
     */
    override fun call(authority: String, method: String, arg: String?, extras: Bundle?): Bundle? =
        call(method, arg, extras)

    /**
     * Writes are not supported: delete and update report zero rows, insert returns null and
     * getType gives no MIME type.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun onCreate(): Boolean {
        PluginHelper.inject(this)
        return true
    }

    // Opens a file from the app's private directory named by the uri path.
    override fun openTypedAssetFile(
        uri: Uri,
        mimeTypeFilter: String,
        opts: Bundle?,
        signal: CancellationSignal?
    ): AssetFileDescriptor? {
        val context = context ?: return null
        val callingUid = Binder.getCallingUid()
        val isAllowed = allowedCallerCache.getOrPut(callingUid) {
            isAllowedCaller(context, callingUid)
        }

        if (!isAllowed) {
            BriraLiaUtils.logTaggedWarning(tag, "Not allowed caller")
            return null
        }

        if (uri.pathSegments.isEmpty())
            return null

        // Every segment except the last picks the directory and the last picks the file; for a
        // path "a/b/x.png" the private directory is "a", its subdirectory "b", and the file "x.png".
        val dirSegments = uri.pathSegments.dropLast(1)
        // getDir maps the first segment to an app-private directory and creates it when absent;
        // deeper segments only build a path and are never created.
        val rootDir = context.getDir(dirSegments.firstOrNull() ?: "", Context.MODE_PRIVATE)
        val baseDir = dirSegments.drop(1).fold(rootDir) { dir, name -> File(dir, name) }
        val file = File(baseDir, uri.lastPathSegment ?: return null)
        // Rejects a resolved path that escapes the private directory, such as a last segment of
        // "..", because canonical paths resolve "." and ".." first.
        if (!isInsideDirectory(rootDir, file))
            return null

        return try {
            // A missing file raises FileNotFoundException and yields null; offset 0 with
            // UNKNOWN_LENGTH exposes the whole file.
            val parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            AssetFileDescriptor(parcelFileDescriptor, 0, AssetFileDescriptor.UNKNOWN_LENGTH)
        } catch (e: FileNotFoundException) {
            null
        }
    }

    private fun isInsideDirectory(base: File, file: File): Boolean = try {
        // Appending the separator makes the check exact on directory boundaries: with root
        // /d/app_a, /d/app_ab/x fails, and the root itself fails because the file must lie below
        // it.
        file.canonicalPath.startsWith(base.canonicalPath + File.separator)
    } catch (e: IOException) {
        false
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        // Runs before the caller check, so on older versions every caller gets null without any
        // UID lookup.
        if (OneUiVersionChecker.isBelowOneUi41()) {
            BriraLiaUtils.logWarning(this, "Not Support under One UI 4.1")
            return null
        }

        val context = context ?: return null
        val callingUid = Binder.getCallingUid()
        val isAllowed = allowedCallerCache.getOrPut(callingUid) {
            isAllowedCaller(context, callingUid)
        }

        if (!isAllowed) {
            BriraLiaUtils.logTaggedWarning(tag, "Not allowed caller")
            return null
        }

        if (uri.pathSegments.isEmpty())
            return null

        return when (uri.pathSegments[0]) {
            "component" -> {
                val componentTypeString = uri.getQueryParameter("componentType")
                // valueOf throws on a parameter that is not an exact enum name, while an absent
                // parameter leaves the value null.
                val componentType = componentTypeString?.let { ComponentType.valueOf(it) }
                val screenTypeString = uri.getQueryParameter("screenType")
                val screenType = screenTypeString?.let { ScreenType.valueOf(it) }
                val displayTypeString = uri.getQueryParameter("displayType")
                val displayType = displayTypeString?.let { DisplayType.valueOf(it) }

                BriraLiaUtils.log(this, "getComponentValue $componentType, $displayType")
                if (componentType == null)
                    return null

                // If either screenType or displayType is missing, both are ignored; so
                // componentType with only screenType still returns every component of that type.
                if (screenType == null || displayType == null)
                    return briraLiaDatabase.get().componentDao().queryComponents(componentType)

                briraLiaDatabase.get().componentDao().queryComponentsOnScreen(componentType, screenType, displayType)
            }

            "preference" -> {
                val preferenceKey = uri.getQueryParameter("preferenceKey")

                BriraLiaUtils.log(this, "getPreferenceValue $preferenceKey")
                if (preferenceKey == null) {
                    return null
                }

                briraLiaDatabase.get().preferenceDao().queryPreference(preferenceKey)
            }

            else -> {
                null
            }
        }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        0
}
