/*
 * Serves lock-screen item records and editor preference records through the Bundle-based call()
 * channel rather than through URI queries. call() lets the base key-value provider answer first;
 * otherwise it dispatches on the method name ("delete", "fetch", "upsert") to suspend handlers,
 * where arg names the sub-command and extras carry the parameters. Both DAOs come from one
 * LockContentDatabase, which is opened lazily and cached in a companion field shared across
 * instances. The handlers reply with success or failure bundles and pass records as JSON strings.
 */
package com.samsung.systemui.briralia.data.component.provider

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.deserializeDisplay
import com.samsung.android.sdk.aodservice.factory.makeDisplay
import com.samsung.systemui.briralia.data.db.LockContentDatabase
import com.samsung.systemui.briralia.data.entity.LockEditorPreferenceEntity
import com.samsung.systemui.briralia.data.entity.LockItemEntity
import kotlinx.coroutines.runBlocking
import briralia.ContentDao
import briralia.SimpleDataStore
import briralia.SimpleKeyValueProvider
import briralia.TagProvider
import briralia.failureBundle
import briralia.JsonUtils
import briralia.BriraLiaUtils.getItemsList
import briralia.logDebug
import briralia.logInfoFor
import briralia.makeItemId
import briralia.parseItemId
import briralia.BriraLiaUtils.putItems
import briralia.successBundle
import briralia.JsonUtils.toJson as toJson3

@RequiresApi(Build.VERSION_CODES.R)
class BriraLiaInternalDataProvider : SimpleKeyValueProvider(), TagProvider {

    companion object {
        /**
         * Shared by every instance and settable from outside; a database assigned here before
         * first use is taken as is, otherwise the first DAO access opens one through getInstance
         * and stores it.
         */
        @JvmField
        var lockContentDatabase: LockContentDatabase? = null
    }

    /**
     * Resolved on first DAO use rather than in onCreate; requireContext throws if the provider has
     * no context attached yet.
     */
    private val databaseProvider: Lazy<LockContentDatabase> = lazy {
        lockContentDatabase ?: LockContentDatabase.getInstance(requireContext()).also { lockContentDatabase = it }
    }

    /**
     * contentDao is backed by editorPreferenceDao() and preferenceDao by lockItemDao(), both taken
     * from the same shared database.
     */
    private val contentDaoLazy: Lazy<ContentDao> = lazy {
        databaseProvider.value.editorPreferenceDao()
    }

    private val preferenceDaoLazy: Lazy<SimpleDataStore> = lazy {
        databaseProvider.value.lockItemDao()
    }

    override val tag: String = "BriraLiaInternalDataProvider"

    fun contentDao(): ContentDao = contentDaoLazy.value

    fun preferenceDao(): SimpleDataStore = preferenceDaoLazy.value

    // The key-value store that SimpleKeyValueProvider reads and writes.
    fun getSimpleDataStore(): SimpleDataStore = preferenceDao()

    /**
     * Does no work here, so the database is opened on the first request rather than at provider
     * start.
     */
    override fun onCreate(): Boolean {
        return true
    }

    // Methods not handled by the base provider are dispatched to the suspend handlers below.
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        logDebug("call: $method, $arg, (${extras?.keySet()?.joinToString()})")
        // A non-null result from the base provider wins and skips the dispatch below. runBlocking
        // holds the calling thread until the suspend handler finishes, and an unknown method name
        // yields null.
        return super.call(method, arg, extras) ?: runBlocking {
            when (method) {
                "delete" -> delete(arg, extras)
                "fetch" -> fetch(arg, extras)
                "upsert" -> upsert(arg, extras)
                else -> null
            }
        }
    }

    /**
     * This provider answers no URI-based operation: queries and getType return null, insert
     * returns null, and delete and update report 0 rows.
     */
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

    /**
     * An unknown or null command falls through without action and still returns a success bundle.
     */
    suspend fun delete(command: String?, param: Bundle?): Bundle {
        when (command) {
            "item" -> {
                val id = param?.getString("id")?.parseItemId() ?: return failureBundle("Illegal ID")
                // param is known to be non-null here, because the id check above returns early
                // when it is null.
                val profile = param.getString("profile") ?: return failureBundle("Illegal Profile")

                contentDao().deleteItem(id, profile)
            }

            "all_items" -> {
                // Without a profile, this deletes every item in every profile, not only the items
                // of a default profile.
                val profile = param?.getString("profile")
                logInfoFor("delete all profile($profile)")
                if (profile != null) {
                    contentDao().deleteAll(profile)
                } else {
                    contentDao().deleteAllItem()
                }
            }

            "preference" -> {
                val key = param?.getString("key") ?: return failureBundle("Illegal Key")

                preferenceDao().deleteByKey(key)
            }
        }

        return successBundle()
    }

    suspend fun fetch(command: String?, param: Bundle?): Bundle {
        val result = successBundle()
        // A null command or an unrecognised one returns an empty success bundle.
        when (command ?: return result) {
            "ids" -> queryIds(param, result)

            "items" -> queryItems(param, result)

            "item" -> {
                val id = param?.getString("id")?.parseItemId() ?: return failureBundle("Illegal ID")
                val profile = param.getString("profile") ?: return failureBundle("Illegal Profile")

                val item = contentDao().queryBy(id, profile)
                // A missing item is reported as an empty string under "item", not as a failure.
                result.putString("item", item?.let { toJson3(it) } ?: "")
            }

            "count" -> {
                val count = contentDao().countItems()
                result.putLong("count", count)
            }

            "preferences" -> {
                val preferences = preferenceDao().queryAll()
                result.putStringArray(
                    "preferences",
                    preferences.map { toJson3(it) }.toTypedArray()
                )
            }

            "preference" -> {
                val key = param?.getString("key") ?: return failureBundle("Illegal KEY")
                val preference = preferenceDao().queryByKey(key)
                result.putString("preference", preference?.let { toJson3(it) } ?: "")
            }
        }
        return result
    }

    /**
     * As with fetch, a null or unknown command returns success without writing anything.
     */
    suspend fun upsert(command: String?, param: Bundle?): Bundle {
        when (command ?: return successBundle()) {
            "items" -> {
                val items = getItemsList(param) ?: return failureBundle("Invalid data")
                contentDao().insertItems(items)
            }

            "all_items" -> {
                // Takes the same path as "items": the new items are inserted, and existing items
                // are not cleared first.
                val items = getItemsList(param) ?: return failureBundle("Invalid data")
                contentDao().insertItems(items)
            }

            "item" -> {
                val item = param?.let { JsonUtils.fromJson(it.getString("item"), LockItemEntity::class.java) }
                    ?: return failureBundle("Invalid data")

                contentDao().upsertItem(item)
            }

            "preferences" -> {
                // Entries that fail to parse are dropped by mapNotNull; only a missing array
                // produces a failure.
                val preferences = param?.getStringArray("preferences")
                    ?.mapNotNull { JsonUtils.fromJson(it, LockEditorPreferenceEntity::class.java) }
                    ?: return failureBundle("Invalid data")

                preferenceDao().upsertAll(preferences)
            }

            "preference" -> {
                val preference = param?.let { JsonUtils.fromJson(it.getString("preference"), LockEditorPreferenceEntity::class.java) }
                    ?: return failureBundle("Invalid data")
                preferenceDao().upsertPreference(preference)
            }
        }
        return successBundle()
    }

    // Built-in item ids; when a display is given, only those sharing its AOD state are kept.
    fun itemIdsFor(display: Display?, profile: String): ArrayList<ItemID> {
        // These three ids are always built with a LockScreenOnly display of any type and
        // orientation for the given profile.
        val all = listOf<ItemID>(
            makeItemId(
                "lockIcon",
                makeDisplay(Display.Type.Any, Display.Orientation.Any, Display.AOD.LockScreenOnly),
                profile,
                0L
            ),
            makeItemId(
                "customShortcut",
                makeDisplay(Display.Type.Any, Display.Orientation.Any, Display.AOD.LockScreenOnly),
                profile,
                0L
            ),
            makeItemId(
                "status_bar",
                makeDisplay(Display.Type.Any, Display.Orientation.Any, Display.AOD.LockScreenOnly),
                profile,
                0L
            )
        )

        // The three display-bound ids exist only when a display is given, and each is built with
        // that exact display.
        val list = display?.run {
            listOf<ItemID>(
                makeItemId("contact_information", this, profile, 0L),
                makeItemId("fingerPrint", this, profile, 0L),
                makeItemId("punchHole", this, profile, 0L)
            )
        } ?: emptyList()
        // With a null display, the three fixed ids are returned. With a display, ids are kept only
        // when their AOD state matches that display's: a LockScreenOnly display keeps all six,
        // while a display in another state keeps only the three built from it.
        return (all + list).filterTo(arrayListOf()) { display == null || it.display.aodState == display.aodState }
    }

    suspend fun queryIds(param: Bundle?, result: Bundle) {
        val profile = param?.getString("profile")
        val displayArg = param?.getString("display")
        // A display is parsed only when a "display" string is present; a display given without a
        // profile is ignored, and the else branch lists all stored ids.
        val display = displayArg?.deserializeDisplay()
        val ids = when {
            display != null && profile != null -> {
                val local = itemIdsFor(display, profile)
                local + contentDao().queryItemID(profile, display)
            }

            profile != null -> {
                val local = itemIdsFor(null, profile)
                local + contentDao().queryItemID(profile)
            }

            else -> contentDao().queryItemID()
        }.toSet().toList()
        // Ids cross the binder as their toString form.
        result.putStringArray("ids", ids.map { it.toString() }.toTypedArray())
    }

    suspend fun queryItems(param: Bundle?, result: Bundle) {
        val profile = param?.getString("profile")
        // The profile filters through getItemsByScreenId; without one, every stored item is
        // returned.
        val items = if (profile != null) {
            contentDao().getItemsByScreenId(profile)
        } else {
            contentDao().getItems()
        }
        putItems(result, items)
    }
}
