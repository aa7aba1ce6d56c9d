/*
 * Fills a GTS builder in one of two ways depending on kind, blocking the calling thread with
 * runBlocking for each suspend lookup. One path reads content URIs, turns theme park ones into
 * package and type pairs, registers each distinct pair on the builder, then adds an icon and a
 * title. The other path serializes backup data to JSON text, tags it with the device type, and
 * attaches each file from a further lookup as a URI item before building.
 */
package briralia

import android.content.Context
import androidx.core.content.FileProvider
import com.samsung.android.gtscell.data.GtsExpressionBuilder
import com.samsung.android.gtscell.data.GtsItem
import com.samsung.android.gtscell.data.StorePackageType
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.themepark.ThemeParkContents
import com.samsung.systemui.briralia.gts.GtsLockScreenProvider
import com.samsung.systemui.briralia.domain.entity.backup.BackUpData
import java.io.File
import kotlinx.coroutines.runBlocking

/**
 * Fills a GTS builder: kind 0 builds the lock screen content item,
 * any other kind builds the backup item.
 */
class GtsContentCreator(
    val provider: GtsLockScreenProvider,
    val context: Context,
    val kind: Int
) : ValueGetter {
    /**
     * The builder is cast to the type this kind expects, so passing the other builder type throws
     * ClassCastException.
     */
    override fun get(builder: Any?): Any? {
        return when (kind) {
            0 -> {
                val contentBuilder = builder as GtsExpressionBuilder
                val contentUris = runBlocking { GtsLockScreenSuspendLambda(2, provider)() as List<String> }
                contentUris
                    .mapNotNull { uri ->
                        val uriParser = provider.logger.uriFileRepository.get()
                        if (uriParser.isThemeParkUri(uri)) {
                            val normalizedUri = uriParser.normalize(uri)
                            // Path segment 4 holds the content type, segment 5 the package name
                            val segments = normalizedUri.split("/")
                            val type = segments.getOrNull(4)
                            // When segment 5 equals media, or the URI has too few segments, the
                            // entry becomes null and mapNotNull drops it.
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
                        // Reducing entries to pairs before toSet means several URIs with the same
                        // package and type register only once; two stickers of type TypeC from one
                        // package add one provider.
                        it.packageName to it.type
                    }
                    .toSet()
                    .forEach { (packageName, type) ->
                        BriraLiaUtils.logInfoFor(provider, "Theme park sticker pkg  $packageName, type : $type")
                        val storeContent = GenericHolder(packageName, type)
                        contentBuilder.themeParkProviders.add(
                            storeContent.target as StorePackageType,
                            packageName,
                            type
                        )
                    }
                // The preview loaded with true is preferred, the one loaded with false is the
                // fallback, and if both are null no icon is set.
                val appIcon = provider.loadPreviewBitmap(true)
                    ?: provider.loadPreviewBitmap(false)
                appIcon?.let {
                    contentBuilder.setAppIcon(it, true)
                }
                contentBuilder.title = context.getString(R.string.lock_screen)
                contentBuilder.build()
            }
            else -> {
                val backUpBuilder = builder as ContentBuilder
                // Lambda code 3 yields the backup data and code 0 below yields the files; a result
                // of any other type fails the cast.
                val backUpData = runBlocking { GtsLockScreenSuspendLambda(3, provider)() as BackUpData }
                val themeDataString =
                    provider.themeRepository.toJson(backUpData)
                backUpBuilder.format = FormatType.FORMAT_TEXT
                backUpBuilder.text = themeDataString
                backUpBuilder.attributes["device_type"] = provider.getDeviceType().name
                (runBlocking { GtsLockScreenSuspendLambda(0, provider)() } as List<File>)
                    .forEach { file ->
                        BriraLiaUtils.logInfoFor(provider, "add embedded item ${file.name}, ${file.absolutePath}")
                        // FileProvider.getUriForFile throws IllegalArgumentException when the file
                        // lies outside the paths configured for this authority, which aborts the
                        // whole build.
                        val uri = FileProvider.getUriForFile(
                            context,
                            "com.samsung.android.briralia.gts.files",
                            file
                        )
                        val item = GtsItem(
                            3,
                            FormatType.FORMAT_URI,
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
                        // Items are stored by key, so a later file with an equal key replaces an
                        // earlier one.
                        backUpBuilder.optionalAttributes[item.key] = item
                    }
                backUpBuilder.build()
            }
        }
    }
}
