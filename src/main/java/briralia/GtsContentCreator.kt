package briralia

import android.content.Context
import androidx.core.content.FileProvider
import com.samsung.android.gtscell.data.GtsItem
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.themepark.ThemeParkContents
import com.samsung.systemui.briralia.gts.GtsLockScreenProvider
import kotlinx.coroutines.runBlocking

/**
 * Fills a GTS builder: kind 0 builds the lock screen content item,
 * any other kind builds the backup item.
 */
class GtsContentCreator(
    val provider: GtsLockScreenProvider,
    val context: Context,
    val kind: Int
) : AbstractGtsContentCreator {
    override fun get(builder: Any?): Any? {
        return when (kind) {
            0 -> {
                val contentBuilder = builder as GtsContentBuilder
                // Blocks the calling thread until the URIs are loaded, so get() returns only after
                // the item is fully built.
                val contentUris = runBlocking { provider.getContentUris() }
                contentUris
                    .mapNotNull { uri ->
                        val uriParser = provider.getThemeParkContents.uriParser.get()
                        if (uriParser.isThemeParkUri(uri)) {
                            val normalizedUri = uriParser.normalize(uri)
                            // Path segment 4 holds the content type, segment 5 the package name
                            val segments = normalizedUri.split("/")
                            val type = segments.getOrNull(4)
                            // A fifth segment of "media" is not a package name, so such URIs are
                            // dropped.
                            val packageName = segments.getOrNull(5)?.takeIf { it != "media" }
                            if (type != null && packageName != null) {
                                ThemeParkContents(
                                    normalizedUri,
                                    type,
                                    packageName,
                                    type == "TypeB2" || type == "TypeC"
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                    .filter { it.copyRight }
                    .map {
                        // Reduced to (package, type) pairs and put in a set, so each provider is
                        // added once even when many stickers share it.
                        it.packageName to it.type
                    }
                    .toSet()
                    .forEach { (packageName, type) ->
                        provider.logInfo("Theme park sticker pkg  $packageName, type : $type")
                        val storeContent = StoreContent(packageName, type)
                        contentBuilder.themeParkProviders.add(
                            storeContent.item as StoreContentItem,
                            packageName,
                            type
                        )
                    }
                // Tries the thumbnail with true first and falls back to false; when both are null
                // no app icon is set.
                val appIcon = GtsLockScreenProvider.loadPreviewThumbnail(provider, true)
                    ?: GtsLockScreenProvider.loadPreviewThumbnail(provider, false)
                appIcon?.let {
                    contentBuilder.setAppIcon(it, true)
                }
                contentBuilder.title = context.getString(R.string.lock_screen)
                contentBuilder.build()
            }
            else -> {
                val backUpBuilder = builder as GtsBackUpItemBuilder
                // Backup data is loaded synchronously and stored as JSON text with the text
                // content format.
                val backUpData = runBlocking { provider.getAppData() }
                val themeDataString =
                    provider.serializer.toJson(backUpData)
                backUpBuilder.contentType = ContentFormat.FORMAT_TEXT
                backUpBuilder.content = themeDataString
                backUpBuilder.extras["device_type"] = provider.getDeviceType().name
                runBlocking { provider.getPreparedEmbeddedFiles() }
                    .forEach { file ->
                        provider.logInfo("add embedded item ${file.name}, ${file.absolutePath}")
                        // The authority must match a FileProvider declared for this app, or
                        // getUriForFile throws IllegalArgumentException.
                        val uri = FileProvider.getUriForFile(
                            context,
                            "com.samsung.android.briralia.gts.files",
                            file
                        )
                        // Type 3 marks an embedded item; the check below throws when the item is
                        // not of that type.
                        val item = GtsItem(
                            3,
                            ContentFormat.FORMAT_URI,
                            file.absolutePath,
                            uri.toString(),
                            emptyMap(),
                            null,
                            null,
                            1
                        )
                        if (item.type != 3) {
                            throw IllegalArgumentException(
                                "item should be embedded item($item). Use GtsEmbeddedItemBuilder"
                            )
                        }
                        // Items are keyed by item key, so a file whose key repeats replaces the
                        // earlier entry.
                        backUpBuilder.embeddedItems[item.key] = item
                    }
                backUpBuilder.build()
            }
        }
    }
}
