package briralia

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import com.samsung.android.gtscell.RemoteCallback
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationData
import com.samsung.systemui.briralia.gts.GtsLockScreenProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

// One holder for several small callbacks; [kind] selects the behaviour and [target] holds its state.
public class GenericHolder : OnApplyWindowInsetsListener, FontLoadCallback, CornerSizeOperator, ValueGetter,
    ResultListener, TagProvider, ObjectFactory {

    @JvmField
    public val kind: Int

    @JvmField
    public var target: Any? = null

    public constructor(kind: Int) {
        this.kind = kind
    }

    public constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    public constructor(provider: GtsLockScreenProvider, context: Context) {
        kind = 12
        target = context
    }

    public constructor(briraLiaBrightnessRepository: BriraLiaBrightnessRepository) {
        kind = 17
        target = briraLiaBrightnessRepository
    }

    public constructor(tileRepository: TileRepository) {
        kind = 10
        target = tileRepository
    }

    public constructor(context: Context) {
        kind = 4
        target = lazy(DefaultValueProvider(24))
    }

    public constructor(unlockAnimationRepository: UnlockAnimationRepository) {
        kind = 16
        target = unlockAnimationRepository
    }

    public constructor(packageName: String, contentType: String) {
        kind = 13
        target = AppSource.GALAXY_STORE_STICKER
    }

    public constructor(remoteCallback: RemoteCallback) {
        kind = 11
        target = remoteCallback
    }

    /**
     * Expects a RemoteCallback in target; the result travels to the caller under the
     * "gts_cell_result" key of a fresh Bundle.
     */
    override fun sendResult(result: CellResult) {
        val callback = target as RemoteCallback
        val bundle = Bundle()
        bundle.putParcelable("gts_cell_result", result)
        callback.sendResult(bundle)
    }

    /**
     * Recalculates only when the collapsed typeface actually changed, so a repeated or null load
     * does not trigger a layout pass.
     */
    override fun onFontLoaded(typeface: Typeface?) {
        val typefaceTarget = target as TypefaceTarget
        if (typefaceTarget.applyCollapsedTypeface(typeface)) {
            typefaceTarget.recalculate(false)
        }
    }

    /**
     * Percent sizes pass through unchanged; any other size is shrunk by the source inset, e.g. an
     * inset of 4 yields InsetCornerSize(-4, size).
     */
    public fun adjustCornerSize(cornerSize: CornerSize2): CornerSize2 {
        if (cornerSize is PercentCornerSize2) {
            return cornerSize
        }
        return InsetCornerSize(-(target as InsetSource).inset(), cornerSize)
    }

    /**
     * Copies the current cache snapshot into stored animation data; target must be an
     * UnlockAnimationRepositoryImpl or the cast throws.
     */
    public suspend fun syncCacheToRealData() {
        val repository = target as UnlockAnimationRepository
        BriraLiaUtils.log(this, "Starting cache to real data synchronization")
        val cacheFlow = (repository as UnlockAnimationRepositoryImpl).cacheDataFlow.value as StateFlow<*>
        // first() takes the value the state flow holds now, so this suspends only until that
        // single value is read.
        val cacheData = cacheFlow.first() as UnlockAnimationCacheData
        BriraLiaUtils.log(this, "Syncing cache values to real data storage...")
        // Every cached field is copied across one to one; a field added to the cache but not
        // listed here would be left out of the stored data.
        val animationData = UnlockAnimationData(
            cacheData.enabled,
            cacheData.type,
            cacheData.duration,
            cacheData.slideDirection,
            cacheData.interpolator,
            cacheData.mosaicMaxBlockSize,
            cacheData.spreadShape,
            cacheData.spreadColor,
            cacheData.wiperColor,
            cacheData.paintColor,
            cacheData.paintStages,
            cacheData.glitchIntensity,
            cacheData.cubicBezier,
            cacheData.bounceIntensity,
            cacheData.bounceSegmentCount,
            cacheData.bounceDecayRatio,
            cacheData.swirlDirection,
            cacheData.subScreenEnabled
        )
        repository.setAnimationData(animationData)
        BriraLiaUtils.log(this, "Cache to real data synchronization completed successfully")
    }

    /**
     * Returns the lottie network cache folder, creating it if needed.
     */
    public fun getNetworkCacheDir(): File {
        val cacheProvider = target as NetworkCacheProvider
        val cacheDir = File((cacheProvider.context as Context).cacheDir, "lottie_network_cache")
        // A plain file with the folder's name would block mkdirs, so it is removed first.
        if (cacheDir.isFile) {
            cacheDir.delete()
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    /**
     * Kind 6 allocates without calling any constructor, kind 7 builds an empty EnumSet, and every
     * other kind calls a stored no-args constructor.
     */
    override fun construct(): Any {
        when (kind) {
            6 -> {
                val rawType = target as Class<*>
                try {
                    return UnsafeAllocatorBase.INSTANCE.allocateInstance(rawType)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + rawType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }

            7 -> {
                val type = target as Type
                // Only a parameterized EnumSet type whose element is a concrete class can be
                // built; anything else raises DataException.
                if (type !is ParameterizedType) {
                    throw DataException("Invalid EnumSet type: " + type.toString())
                }
                val elementType = type.actualTypeArguments[0]
                if (elementType !is Class<*>) {
                    throw DataException("Invalid EnumSet type: " + type.toString())
                }
                // The cast only satisfies the type checker; EnumSet checks the real element class.
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(elementType as Class<DeprecationLevel>)
            }

            else -> {
                val noArgsConstructor = target as Constructor<*>
                try {
                    return noArgsConstructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionUtils.describe(noArgsConstructor) + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // Rethrows with the constructor's own exception as the cause rather than the
                    // reflection wrapper.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionUtils.describe(noArgsConstructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
    }

    /**
     * Fills the cell item with the lock screen label and a boolean value of "false" under
     * "exp_value".
     */
    override fun get(item: Any?): Any? {
        val builder = item as CellItemBuilder
        val context = target as Context
        val text = context.getString(R.string.lock_screen)
        builder.text = text
        val valueBuilder = builder.valueBuilder
        valueBuilder.setType(CellValueType.TYPE_BOOLEAN)
        @Suppress("UNCHECKED_CAST")
        (valueBuilder.values as LinkedHashMap<String, String>).put("exp_value", false.toString())
        return builder.build()
    }

    override val tag: String
        get() = "SaveUnlockAnimationCacheToRealData"

    /**
     * Writes to a ".temp" name so a partly written download is never taken for a finished cache
     * entry.
     */
    @Throws(IOException::class)
    public fun writeStreamToCache(cacheKey: String, stream: InputStream, format: ExportFormat): File {
        val fileName = buildCacheFileName(cacheKey, format, true)
        val cacheFile = File(getNetworkCacheDir(), fileName)
        try {
            val output: OutputStream = FileOutputStream(cacheFile)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val bytesRead = stream.read(buffer)
                    if (bytesRead == -1) {
                        break
                    }
                    output.write(buffer, 0, bytesRead)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return cacheFile
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBar = target as AppBarLayout
        val newInsets: WindowInsetsCompat?
        if (appBar.fitsSystemWindows) {
            newInsets = insets
        } else {
            newInsets = null
        }
        // Layout is requested only when the insets actually change; when the bar does not fit
        // system windows, insets are stored as null.
        if (!ObjectsCompat.equals(appBar.lastInsets, newInsets)) {
            appBar.lastInsets = newInsets
            // Drawing is enabled only when there is a status bar foreground and a top inset above
            // zero.
            appBar.setWillNotDraw(!(appBar.statusBarForeground != null && appBar.topInset > 0))
            appBar.requestLayout()
        }
        // The incoming insets are returned unconsumed whatever the bar did with them.
        return insets
    }

    companion object {
        @JvmStatic
        public fun buildCacheFileName(cacheKey: String, format: ExportFormat, temp: Boolean): String {
            // Strips non-word characters from the key, e.g. key "a/b.c" and temp true give
            // "lottie_cache_abc.temp" plus the extension.
            return StringBuilder("lottie_cache_").append(cacheKey.replace(Regex("\\W+"), ""))
                .append(if (temp) ".temp" + format.extension else format.extension).toString()
        }
    }
}
