/*
 * Serves the item store through calls to a content provider at providerUri. The direct members go
 * through callProvider, which passes a request type, a request string and an optional Bundle of
 * extras, then read the reply Bundle. Other members hand the work to request helper objects built
 * from an operation number and this DAO, run inside coroutineScope or on Dispatchers.IO. Because
 * failed calls come back as null, countItems falls back to 0 and queryItemID by display to an
 * empty list instead of throwing.
 */
package briralia

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.serialize
import com.samsung.systemui.briralia.data.entity.LockItemEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import javax.inject.Provider

class LockItemRemoteDao constructor(
    val context: Provider<Context>,
    val itemPolicy: ItemDisplayAdjuster
) : TagProvider, ContentDao {
    /**
     * Used as the tag for the debug log line that callProvider writes.
     */
    override val tag: String
        get() = "LockItemRemoteDao"

    // The item table as the app's internal data provider serves it to the editor's process: each
    // member is one provider request (fetch, upsert, delete), the compiled-form request lambdas
    // where they stand.

    @Suppress("UNCHECKED_CAST")
    override suspend fun getItems(): List<LockItemEntity> =
        coroutineScope { ItemQuerySuspendLambda(0, this@LockItemRemoteDao).invoke(this) } as List<LockItemEntity>

    /** The items of one profile (the provider's screen id). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getItemsByScreenId(screenId: String): List<LockItemEntity> =
        coroutineScope { LockItemRequestLambda(1, this@LockItemRemoteDao, screenId).invoke(this) } as List<LockItemEntity>

    /**
     * Sends a Delete request named "all_items" with no extras; the reply is ignored, so a failed
     * call passes silently.
     */
    override suspend fun deleteAllItem() {
        callProvider(IdListRequestType.Delete, "all_items", null)
    }

    override suspend fun deleteAll(profile: String) {
        coroutineScope { LockItemRequestLambda(0, this@LockItemRemoteDao, profile).invoke(this) }
    }

    override suspend fun deleteItem(id: ItemID, profile: String) {
        ItemRequest(0, this, id, profile).run()
    }

    /**
     * Operation 1 of ItemRequest yields the matching entity, or null when there is none.
     */
    override suspend fun queryBy(id: ItemID, profile: String): LockItemEntity? =
        ItemRequest(1, this, id, profile).run() as LockItemEntity?

    override suspend fun countItems(): Long =
        callProvider(IdListRequestType.Get, "count", null)?.getLong("count") ?: 0L

    /**
     * The insert runs on Dispatchers.IO, off the caller's thread.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun insertItems(items: List<LockItemEntity>) {
        withContext(Dispatchers.IO, BriraLiaSuspendLambda2(3, items, this, null) as suspend CoroutineScope.() -> Any?)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun upsertItem(item: LockItemEntity) {
        withContext(Dispatchers.IO, BriraLiaSuspendLambda2(2, this, item, null) as suspend CoroutineScope.() -> Any?)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun queryItemID(): List<ItemID> =
        coroutineScope { ItemQuerySuspendLambda(1, this@LockItemRemoteDao).invoke(this) } as List<ItemID>

    @Suppress("UNCHECKED_CAST")
    override suspend fun queryItemID(profile: String): List<ItemID> =
        coroutineScope { LockItemRequestLambda(2, this@LockItemRemoteDao, profile).invoke(this) } as List<ItemID>

    /** The ids of one profile on one display. */
    override suspend fun queryItemID(profile: String, display: Display): List<ItemID> {
        // Extras carry the profile id and the serialized display; a null reply yields an empty
        // list.
        val extras = Bundle()
        BriraLiaUtils.putProfileId(extras, profile)
        extras.putString("display", display.serialize())
        return callProvider(IdListRequestType.Get, "ids", extras)?.let { BriraLiaUtils.getIdsList(it) } ?: emptyList()
    }

    /**
     * The URI holds only the content scheme and the provider authority; callProvider picks the
     * operation through the method name and request string.
     */
    val providerUri: Uri = Uri.Builder()
        .scheme(ContentResolver.SCHEME_CONTENT)
        .authority("com.samsung.systemui.briralia.data.provider.LockEditorDataProvider")
        .build()

    companion object {
        // Parses the entity's id, passes it through itemPolicy.adjustDisplay and stores the
        // result's string form; copy keeps every other field.
        fun applyItemPolicy(lockItemRemoteDao: LockItemRemoteDao, lockItemEntity: LockItemEntity): LockItemEntity {
            return lockItemEntity.copy(
                id = lockItemRemoteDao.itemPolicy.adjustDisplay(lockItemEntity.id.parseItemId()).toString()
            )
        }
    }

    /**
     * Any Exception, such as a missing provider, returns null, the same as a provider that replies
     * with nothing, so callers cannot tell the two apart.
     */
    fun callProvider(
        method: IdListRequestType,
        request: String,
        bundle: Bundle?
    ): Bundle? {
        return try {
            // The Context is fetched from the Provider on each call.
            val context = context.get()

            // The reply is logged as key=value pairs before it is returned.
            context.contentResolver.call(
                providerUri,
                method.methodName(),
                request,
                bundle
            ).also { result ->
                logDebug(
                    "call $method, $request, $bundle || result=${result?.keySet()?.joinToString { key: String -> "$key=${result?.get(key)}" }}"
                )
            }
        } catch (e: Exception) {
            null
        }
    }
}
