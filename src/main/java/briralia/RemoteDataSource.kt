/*
 * Adapts one wrapped target to many callback and factory interfaces. Each method casts the target
 * to the one type it needs, so only methods that match the object passed to the constructor can
 * run without a ClassCastException. The handlers cover item results for a result collector,
 * typeface and inset changes for toolbar views, animation downloads into a cache, grouping of
 * store packages, and building EnumMaps from a reflected type.
 */
package briralia

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.Gson
import com.samsung.android.gtscell.data.GtsStorePackage
import com.samsung.android.gtscell.data.result.GtsResult

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.zip.ZipInputStream

import kotlinx.coroutines.flow.MutableStateFlow

class RemoteDataSource(val target: Any?): KeyguardUseCase, TypefaceCallback, ObjectFactory, OnApplyWindowInsetsListener, SecureSettingsUseCase, NowBarPositionUseCase, ItemResultCallback {

    constructor(keyguardRepository: KeyguardRepository) : this(keyguardRepository as Any)

    constructor(keyguardRepository: LockScreenRepository, flag: Boolean) : this(keyguardRepository as Any)

    constructor(secureRepository: SecureRepository) : this(secureRepository as Any)

    constructor(remoteDataAccessor: RemoteDataAccessor) : this(remoteDataAccessor as Any)

    constructor(nowBarPositionRepository: LockScreenRepository) : this(nowBarPositionRepository as Any)

    constructor(cache: AnimationNetworkCache, fetcher: AnimationFetcher) : this(cache as Any)

    /**
     * Kind 16 gives a Gson, 18 a lazy value, 19 a plain object and 20 a state flow of an empty
     * set; any other kind gives the empty LinkedHashMap that addPackage expects.
     */
    constructor(kind: Int) : this(
        when (kind) {
            16 -> Gson()
            18 -> lazy(LazyInitializer(12))
            19 -> Any()
            20 -> MutableStateFlow(emptySet<Any>())
            else -> LinkedHashMap<Any, Any>()
        }
    ) {
        // Only kind 19 also builds a main-looper Handler whose callback holds this instance.
        if (kind == 19) {
            Handler(Looper.getMainLooper(), MainHandlerCallback(this))
        }
    }

    /**
     * Both this object and the collector are locked, so concurrent results update the pending set
     * and the result list one at a time.
     */
    @Synchronized
    override fun onItemResult(result: ItemResult) {
        with (target as GtsResultCollector) {
            synchronized(this) {
                GtsLogFactory.logger().log("setData(GtsItemResult):", result)
                // A result whose key is not pending, such as a repeat of one already recorded, is
                // dropped.
                if (pendingParts.contains(result.itemKey)) {
                    cellResultHolder.results.add(result)
                    pendingParts.remove(result.itemKey)
                }
                if (pendingParts.isEmpty()) {
                    timer.handler.removeCallbacks(timer.timeoutRunnable)

                    // getAndSet(true) lets only the caller that first sets the flag send the
                    // bundle; once the flag is true, nothing more is sent.
                    if (!timerUp.getAndSet(true)) {
                        cellResultHolder.resultCode = ResultCode.COMPLETE
                        GtsLogFactory.logger().log("setData(GtsResult):", cellResultHolder.resultCode)
                        callback.sendResult(Bundle().apply {
                            putParcelable(
                                "gts_cell_config", cellConfiguration
                            )
                            putParcelable(
                                "gts_cell_result",
                                GtsResult(cellResultHolder.resultCode, cellResultHolder.results.toTypedArray())
                            )

                            putInt("gts_cell_version", version)
                        })
                    }
                }
            }
        }
    }

    override fun onTypefaceChanged(typeface: Typeface?) {
        with(target as CollapsingTitleHelper) {
            // Layout is recalculated only when setTypeface reports a change.
            if (setTypeface(typeface)) {
                recalculate(false)
            }
        }
    }

    /**
     * Parses a downloaded stream into an AnimationResult; IOException is declared to reach the
     * caller.
     */
    @Throws(IOException::class)
    fun loadAnimation(url: String, inputStream: InputStream, contentType: String?, cacheKey: String?): AnimationResult {
        with(target as AnimationNetworkCache) {
            val result: AnimationResult
            // ZIP is chosen when the content type contains application/zip or when the URL part
            // before any query ends in .lottie, e.g. "x/a.lottie?v=2" yields "x/a.lottie";
            // otherwise the JSON branch runs.
            val fileExtension: AnimationFileType
            // A missing content type is treated as JSON
            if ((contentType ?: "application/json").contains("application/zip") || url.split("\\?".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(".lottie")
            ) {
                AnimationLogger.debug()
                fileExtension = AnimationFileType.ZIP
                // Without a cacheKey the stream is parsed directly; with one it is first written
                // to a temp file and parsed from there, with the URL as key.
                result =
                    if (cacheKey == null) CompositionFactory.fromZipStream(ZipInputStream(inputStream), null) else CompositionFactory.fromZipStream(
                        ZipInputStream(
                            FileInputStream(writeTempCacheFile(url, inputStream, fileExtension))
                        ), url
                    )
            } else {
                AnimationLogger.debug()
                fileExtension = AnimationFileType.JSON
                result =
                    if (cacheKey == null) CompositionFactory.fromJsonInputStream(inputStream, null) else CompositionFactory.fromJsonInputStream(
                        FileInputStream(writeTempCacheFile(url, inputStream, fileExtension).absolutePath),
                        url
                    )
            }
            // Only a successful parse with caching on renames the temp file to the path without
            // ".temp"; the local cacheKey here is the recomputed file name, and a failed rename is
            // only logged.
            if (cacheKey != null && result.value != null) {
                val cacheKey = AnimationNetworkCache.cacheFileName(url, fileExtension, true)

                val temp = File(cacheDir(), cacheKey)
                val file = File(temp.absolutePath.replace(".temp", ""));

                val renamed = temp.renameTo(file)
                AnimationLogger.debug()
                if (!renamed) {
                    AnimationLogger.warning("Unable to rename cache file " + temp.absolutePath + " to " + file.absolutePath + ".")
                }
            }

            return result
        }
    }

    /**
     * Groups packages by type and creates an empty set the first time a type appears.
     */
    fun addPackage(type: StorePackageType, packageName: String, alternativePackage: String?) {
        with(target as LinkedHashMap<StorePackageType, MutableSet<GtsStorePackage>>) {
            val packages = getOrPut(type) { mutableSetOf() }
            packages.add(GtsStorePackage(packageName, alternativePackage))
        }
    }

    companion object {
        @JvmField
        var instance: RemoteDataSource? = null
    }

    /**
     * Needs a parameterized type whose first argument is a class, e.g. EnumMap<Color, String>
     * gives an EnumMap keyed by Color; any other type throws JsonTypeException.
     */
    override fun createEnumMap(): Any {
        val type = target as Type
        if (type is ParameterizedType) {
            val rawType = type.actualTypeArguments[0]
            return if (rawType is Class<*>) {
                @Suppress("UNCHECKED_CAST")
                EnumMap<Nothing, Any>(rawType as Class<Nothing>)
            } else {
                throw JsonTypeException("Invalid EnumMap type: $type")
            }
        } else {
            throw JsonTypeException("Invalid EnumMap type: $type")
        }
    }

    /**
     * Insets are kept only while the layout fits system windows, otherwise null, and layout is
     * requested only when that stored value changes; the returned insets always have system window
     * insets consumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return with(target as CollapsingToolbarLayout) {
            var newInsets: WindowInsetsCompat? = null
            if (fitsSystemWindows) {
                newInsets = insets
            }
            if (!ObjectsCompat.equals(lastInsets, newInsets)) {
                lastInsets = newInsets
                requestLayout()
            }
            insets.consumeSystemWindowInsets()
        }
    }

}
