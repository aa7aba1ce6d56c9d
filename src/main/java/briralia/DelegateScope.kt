/*
 * Turns the items stored in a lock screen JSON into local files that exist. getLockScreenItemUris
 * reads every item at jsonPath and gathers the lock and unlock icon URIs of each LockIconItem and
 * the URI of each StickerItem. It drops nulls and keeps only the URIs that the URI file repository
 * accepts. getFiles maps each of these URIs to a path under the briralia directory and keeps the
 * files that exist. Each repository is fetched from its Provider when a method is called, not at
 * construction.
 */
package briralia

import android.net.Uri
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem
import com.samsung.systemui.briralia.domain.entity.item.StickerItem
import java.io.File
import javax.inject.Provider

class DelegateScope (
    fileManageRepository: Provider<FileManageRepository>,
    directAccessStorageRepository: Provider<DirectAccessStorageRepository>,
    uriFileRepository: Provider<UriFileRepositoryImpl>
) {
    val fileRepositoryProvider = fileManageRepository
    val directAccessStorageProvider = directAccessStorageRepository
    val uriFileProvider = uriFileRepository

    /**
     * The result follows URI order. A URI with no matching file is dropped without notice, and a
     * repeated URI gives a repeated file.
     */
    suspend fun getFiles(jsonPath: String): List<File> {
        val fileManageRepository = fileRepositoryProvider.get()
        val uris = getLockScreenItemUris(jsonPath)
        val files = mutableListOf<File>()

        uris.forEach {
            fileManageRepository.logInfoFor("getFile: uri: $it")
            // Only URIs containing "/briralia/" resolve. The text after its last occurrence is
            // percent-decoded and read relative to briraliaDir. For example,
            // ".../briralia/a%20b.png" becomes briraliaDir/"a b.png".
            val parts = it.split("/briralia/").takeIf { it.size > 1 }
            val encoded = parts?.lastOrNull()
            val file = if (parts != null && encoded != null) {
                val decoded = Uri.decode(encoded)
                fileManageRepository.logInfoFor("getFile: ${fileManageRepository.getBriraliaDir()} $encoded $decoded")
                File(fileManageRepository.getBriraliaDir(), decoded).also {
                    fileManageRepository.logInfoFor("getFile: file: $it | ${it.absolutePath}, ${it.name}")
                }
            } else {
                null
            }
            file?.takeIf { it.exists() }?.let { files.add(it) }
        }

        return files
    }

    suspend fun getLockScreenItemUris(jsonPath:String): List<String> {
        val uriFileRepository = uriFileProvider.get()
        val directAccessStorageRepository = directAccessStorageProvider.get()
        // Item types other than these two add nothing, and filterNotNull removes absent icon or
        // sticker URIs before the provider check.
        val list = directAccessStorageRepository.getAllItems(jsonPath)
            .map { lockScreenItem ->
                when (lockScreenItem) {
                    is LockIconItem -> listOf(lockScreenItem.lockIconUri, lockScreenItem.unlockIconUri)
                    is StickerItem -> listOf(lockScreenItem.uri)
                    else -> emptyList()
                }
            }
            .flatten()
            .filterNotNull()
            .filter { uriFileRepository.isBriraLiaProviderUri(it) }

        return list
    }
}
