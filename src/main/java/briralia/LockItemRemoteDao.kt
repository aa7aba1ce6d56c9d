package briralia

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.samsung.systemui.briralia.data.entity.LockItemEntity
import javax.inject.Provider

/**
 * Talks to the lock editor content provider through ContentResolver.call.
 */
class LockItemRemoteDao constructor(
    val context: Provider<Context>,
    val itemPolicy: ItemDisplayAdjuster
) : TagProvider {
    override val tag: String
        get() = "LockItemRemoteDao"

    val providerUri: Uri = Uri.Builder()
        .scheme(ContentResolver.SCHEME_CONTENT)
        .authority("com.samsung.systemui.briralia.data.provider.LockEditorDataProvider")
        .build()

    companion object {
        // Rewrites the id by parsing it, adjusting its display with the policy and formatting it
        // again. Every other field is kept.
        fun applyItemPolicy(lockItemRemoteDao: LockItemRemoteDao, lockItemEntity: LockItemEntity): LockItemEntity {
            return lockItemEntity.copy(
                id = lockItemRemoteDao.itemPolicy.adjustDisplay(lockItemEntity.id.parseItemId()).toString()
            )
        }
    }

    /**
     * Returns the provider's result bundle, or null if the call throws for any reason, such as the
     * provider being absent.
     */
    fun callProvider(
        method: IdListRequestType,
        request: String,
        bundle: Bundle?
    ): Bundle? {
        return try {
            val context = context.get()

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
