/*
 * Reads and writes lock-screen items through a content provider and creates and reads documents
 * through a ContentResolver. It also keeps small pieces of state, such as a five-entry event
 * history and a recent-colour list, and has static helpers for text wrapping and memory and
 * storage snapshots. The kind fixed by each constructor decides what target and source hold. The
 * instance methods cast those fields without checking, so each method works only on an instance
 * built with the matching kind. Item requests go from a kind 10 accessor, which encodes with its
 * codec, to a kind 9 accessor whose call sends them to the provider and returns the reply Bundle.
 */
package briralia

import android.content.ContentResolver
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Debug
import android.os.Environment
import android.os.StatFs
import android.provider.DocumentsContract
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockDataBundle
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.store.access.domain.entity.AccessResult
import com.samsung.systemui.briralia.R
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.PrintWriter
import java.lang.ref.WeakReference
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import javax.inject.Provider
import kotlin.Lazy
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONException
import org.json.JSONObject

class RemoteDataAccessor : ItemDataSource, TagProvider {

    /**
     * Fixed by the constructor; decides what target and source hold and which name tag returns.
     */
    @JvmField
    val kind: Int

    /**
     * Depending on kind, a String log tag or package name, a delegate accessor, a provider, an
     * event list or a Rect.
     */
    @JvmField
    var target: Any? = null

    /**
     * Depending on kind, the ContentResolver or its lazy wrapper, a codec provider, a Context, a
     * colour StateFlow, a map, a formatter or a Rect.
     */
    @JvmField
    var source: Any? = null

    /**
     * Stores the values as given, with no check that they suit the kind.
     */
    constructor(kind: Int, target: Any?, source: Any?) {
        this.kind = kind
        this.target = target
        this.source = source
    }

    /**
     * Kind 0, for createFile, getDataFromUri and getStreamData. The literal passed to isEmpty is
     * non-empty, so the concatenated branch is taken, and the joined string becomes their log tag.
     */
    constructor(contentResolver: ContentResolver) {
        kind = 0
        this.source = contentResolver
        this.target =
            (if (TextUtils.isEmpty("SmartSwitchRepositoryImpl")) "SS[FileShare]" else "SS[FileShare]" + "SmartSwitchRepositoryImpl") + RemoteDataAccessor::class.java.simpleName
    }

    /**
     * Kind 12 stores both arguments untouched; tag gives it the default name.
     */
    constructor(shortcutInfoRepository: ComplicationRepository<*>, activityRepository: Provider<*>) {
        kind = 12
        target = shortcutInfoRepository
        source = activityRepository
    }

    /**
     * Kind 9 is the transport behind call. The package name is sent as request_from, and lazy
     * delays fetching the resolver until the first call. Any other kind throws before either field
     * is set.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                target = context.packageName
                source = lazy { context.contentResolver }
            }

            // The other kinds read the material calendar's day styles; nothing creates them.
            else -> throw IllegalStateException("Unknown kind: $kind")
        }
    }

    /**
     * Kind 11 keeps the provider and resolves its Context once, here. Any other kind expects a
     * ContextProviderHolder2 and loads the saved recent colours.
     */
    constructor(provider: Provider<*>, kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                target = provider
                source = provider.get() as Context
            }

            else -> {
                target = provider
                val dao = provider.get() as ContextProviderHolder2
                val stringValue = (dao.contextProvider.get() as Context)
                    .getSharedPreferences("briralia_pref", 0)
                    .getString("recent_color_list_string", "")
                val mutableList = ArrayList<Int>()
                // Stored as a ';'-separated list of color ints
                for (str in (stringValue ?: "").split(";")) {
                    // Non-integer entries are dropped: "12;x;-3" gives [12, -3]. An empty or
                    // missing preference splits to one empty string and gives an empty list.
                    val intOrNull = str.toIntOrNull()
                    if (intOrNull != null) {
                        mutableList.add(intOrNull)
                    }
                }
                // The flow starts with the parsed list itself as its value.
                source = MutableStateFlow(mutableList)
            }
        }
    }

    /**
     * Kind 10 serves ItemDataSource. Its target must be a kind 9 accessor, because call casts its
     * own target to String and its source to Lazy. The provider must yield a LockScreenDataCodec.
     */
    constructor(serializer: Provider<*>, remoteDataAccessor: RemoteDataAccessor) {
        kind = 10
        target = remoteDataAccessor
        source = serializer
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                target = ""
                source = ""
            }

            4 -> {
                // Kind 4 starts with no type, which setType replaces, and an empty
                // insertion-ordered map.
                target = ValueType.TYPE_NONE
                source = LinkedHashMap<Any?, Any?>()
            }

            // Kind 6 leaves both fields null.
            6 -> {}

            14 -> {
                // Kind 14: the capacity of five matches the bound addEvent keeps, and the
                // formatter includes milliseconds.
                target = ArrayList<Any?>(5)
                source = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")
            }

            else -> {
                // Any other kind gets two empty Rects.
                target = Rect()
                source = Rect()
            }
        }
    }

    /**
     * Encodes the items with a codec fetched from the provider on each call. Returns false when
     * the request failed or the reply has no result flag.
     */
    override fun postItems(items: List<LockScreenItem>): Boolean {
        val b = target as RemoteDataAccessor
        val bundle = Bundle()
        val data = (source as Provider<*>).get() as LockScreenDataCodec
        bundle.putString("items_data", data.toJson(items))
        // call adds request_from to this same bundle before sending it.
        val call = b.call("post", "items", bundle)
        return call?.getBoolean("result", false) ?: false
    }

    /**
     * Returns null when the request fails or the reply lacks item_data; otherwise decodes that
     * JSON into one item.
     */
    override fun getItem(id: ItemID): LockScreenItem? {
        val b = target as RemoteDataAccessor
        val bundle = Bundle()
        bundle.putString("item_id", id.toString())
        val call = b.call("get", "item", bundle)
        if (call != null) {
            val data = (source as Provider<*>).get() as LockScreenDataCodec
            val string = call.getString("item_data") ?: return null
            return data.fromJson(string, LockScreenItem::class.java) as LockScreenItem?
        }
        return null
    }

    override fun getItems(ids: List<ItemID>): List<LockScreenItem>? {
        val b = target as RemoteDataAccessor
        val bundle = Bundle()
        bundle.putItemIds(ids)
        val call = b.call("get", "items", bundle)
        // A null reply, which call returns after any exception, becomes null rather than an empty
        // list.
        return if (call != null) call.getLockScreenItems((source as Provider<*>).get() as LockScreenDataCodec) else null
    }

    override fun getAllItemKeys(): List<ItemID>? {
        val call = (target as RemoteDataAccessor).call("get", "all_item_keys", Bundle())
        return if (call != null) call.parseItemIds() else null
    }

    /**
     * Sends the display type, orientation and AOD state by name, plus the profile id. Returns null
     * on a failed request or a missing bundle_data.
     */
    override fun getLockDataBundle(display: Display, profileId: String): LockDataBundle? {
        val b = target as RemoteDataAccessor
        val bundle = Bundle()
        bundle.putString("display_type", display.type.name)
        bundle.putString("orientation", display.orientation.name)
        bundle.putString("aod_state", display.aodState.name)
        bundle.putString("profile_id", profileId)
        val call = b.call("get", "lock_data_bundle", bundle)
        if (call != null) {
            val data = (source as Provider<*>).get() as LockScreenDataCodec
            val string = call.getString("bundle_data") ?: return null
            return data.fromJson(string, LockDataBundle::class.java) as LockDataBundle?
        }
        return null
    }

    fun addEvent(localDateTime: LocalDateTime, z: Boolean) {
        val b = target as ArrayList<Pair<LocalDateTime?, Boolean?>?>
        // Keeps only the five most recent entries
        if (b.size == 5) {
            b.removeAt(0)
        }
        b.add(Pair<LocalDateTime?, Boolean?>(localDateTime, z))
    }

    fun call(method: String, what: String, extras: Bundle): Bundle? {
        // Built outside the try, so a failure here reaches the caller instead of becoming null.
        val uri = LockScreenUriBuilder().build()
        try {
            // These casts sit inside the try, so calling on an instance that is not kind 9 ends in
            // a caught ClassCastException and null.
            val b = target as String
            extras.putString("request_from", b)
            val contentResolver = (source as Lazy<*>).value as ContentResolver
            val bundle = contentResolver.call(uri, method, what, extras)
            // A false result is only logged. The reply is returned either way, so callers read the
            // result flag themselves.
            if (bundle != null && bundle.keySet().contains("result")) {
                val result = AccessResult(bundle.getBoolean("result"), bundle.getString("reason") ?: "")
                if (!result.success) {
                    DebugLog.debug(this, "call: failed ${result.reason}")
                }
            }
            return bundle
        } catch (exception: Exception) {
            DebugLog.error(this, "call: error occurs $exception")
            exception.printStackTrace()
            return null
        }
    }

    /**
     * Only kinds 9 and 11 have their own names; every other kind, including 10 and 12, reports the
     * third.
     */
    override val tag: String get() = when (kind) {
        9 ->  "RemoteDataAccessor"
        11 ->  "ShortcutInfoRepositoryImpl"
        else ->  "StartAppShortcutListActivity"
    }

    /**
     * Creates a document named s with MIME type s1 under the parent uri, using the kind 0
     * resolver. Returns null if creation fails or throws.
     */
    fun createFile(uri: Uri, s: String, s1: String): Uri? {
        val b = target as String
        var uriCreated: Uri? = null
        try {
            uriCreated = DocumentsContract.createDocument(source as ContentResolver? as ContentResolver, uri, s1, s)
        } catch (e: Exception) {
            Log.e(b, "createFile : $s", e)
        }
        val s3 = String.format(
            "createFile : %s, Document Uri : %s, Created directory Uri : %s",
            s,
            uri,
            uriCreated
        )
        // Success logs at verbose level and a null result at info level, with the same message.
        if (uriCreated != null) {
            Log.v(b, s3)
        } else {
            Log.i(b, s3)
        }
        return uriCreated
    }

    fun getDataFromUri(uri: Uri): String? {
        // Stays empty when opening or reading throws. A stream with no content instead gives null
        // from getStreamData, so callers see two different empty results.
        var uriData: String? = ""
        val b = target as String
        var inputStream: InputStream? = null
        var bInputStream: BufferedInputStream? = null
        try {
            inputStream = (source as ContentResolver? as ContentResolver).openInputStream(uri)
            bInputStream = BufferedInputStream(inputStream)
            uriData = getStreamData(bInputStream)

        } catch (e: Exception) {
            Log.e(b, String.format("getDataFromUri %s Exception %s", uri, Log.getStackTraceString(e)))
        } finally {
            // getStreamData closes its reader, which closes both streams. These closes matter when
            // it never ran, as when opening threw.
            try {
                inputStream?.close()
            } catch (e: IOException) {
                Log.e(b, "inputStream close exception")
            }
            try {
                bInputStream?.close()
            } catch (e: IOException) {
                Log.e(b, "bInputStream close exception")
            }
        }
        Log.v(b, "getDataFromUri result :" + uriData + ", srcUri : " + uri + ")")
        return uriData
    }

    fun getStreamData(bufferedInputStream: BufferedInputStream): String? {
        val b = target as String
        // No charset is given, so bytes are decoded with the platform default.
        val reader = BufferedReader(InputStreamReader(bufferedInputStream))
        var result: StringBuilder? = null
        try {
            var read: Int
            val cBuf = CharArray(2048)
            // read returns -1 at end of stream and fills at most 2048 characters per call; a
            // 5000-character stream might arrive as 2048, 2048 and 904.
            while (reader.read(cBuf).also { read = it } > 0) {
                // The builder is made only once data arrives, so an empty stream returns null.
                if (result == null) {
                    result = StringBuilder(2048)
                }
                result.append(cBuf, 0, read)
            }
        } catch (e: IOException) {
            // Content read before the exception is still returned.
            Log.e(b, "getStreamData ex : " + Log.getStackTraceString(e))
        } finally {
            try {
                reader.close()
            } catch (e: IOException) {
                Log.e(b, "getStreamData close ex")
            }
        }
        return result?.toString()
    }

    /**
     * Used for kind 4, whose target starts as ValueType.TYPE_NONE.
     */
    fun setType(b: ValueType) {
        target = b
    }

    companion object {

        @JvmStatic
        fun spaces(count: Int): String {
            // Zero gives an empty string; a negative count makes the StringBuffer constructor
            // throw.
            val buffer = StringBuffer(count)
            for (i in 0 until count) {
                buffer.append(' ')
            }
            return buffer.toString()
        }

        // Position at which a help line should be wrapped, or -1 if it fits
        @JvmStatic
        fun findWrapIndex(text: String): Int {
            // A newline within the first 75 characters wins, then a tab there, breaking just after
            // it; "ab\ncd" returns 3.
            var pos = text.indexOf('\n', 0)
            var i = 74
            if (pos == -1 || pos > 74) {
                pos = text.indexOf('\t', 0)
                if (pos == -1 || pos > 74) {
                    // A text of 74 characters or fewer with no early newline or tab fits, so the
                    // result is -1.
                    if (74 < text.length) {
                        // Scans back from index 74 for a space, newline or carriage return and
                        // breaks at that character. A 100-character line whose nearest space
                        // before index 74 is at 60 gives 60.
                        var back = 74
                        while (back >= 0) {
                            val c = text[back]
                            if (c == ' ' || c == '\n' || c == '\r') {
                                break
                            }
                            back--
                        }
                        if (back > 0) {
                            return back
                        }
                        // No break was found after index 0, so it scans forward from 74 instead. A
                        // long text with no whitespace at all also gives -1.
                        while (i < text.length) {
                            val c = text[i]
                            if (c == ' ' || c == '\n' || c == '\r') {
                                break
                            }
                            i++
                        }
                        if (i == text.length) {
                            return -1
                        }
                        return i
                    }
                    return -1
                }
            }
            // Points just past the newline or tab found above.
            pos++
            return pos
        }

        // Total and free size of the data partition, in MB
        @JvmStatic
        fun getStorageInfo(): JSONObject {
            val json = JSONObject()
            try {
                val dataDirectory = Environment.getDataDirectory()
                val fs = StatFs(dataDirectory.path)
                val blockSizeLong = fs.blockSizeLong
                // Shifting by 20 gives whole MB rounded down: 1,000,000 blocks of 4096 bytes is
                // 4,096,000,000 bytes, or 3906.
                json.put("TOTAL", (fs.blockCountLong * blockSizeLong) shr 20)
                val dataDirectory1 = Environment.getDataDirectory()
                val fs1 = StatFs(dataDirectory1.path)
                val blockSizeLong1 = fs1.blockSizeLong
                // availableBlocksLong counts only blocks this app may use, which can be fewer than
                // the raw free blocks.
                json.put("FREE", (fs1.availableBlocksLong * blockSizeLong1) shr 20)
                return json
            } catch (e: JSONException) {
                AppLog.error(e.message)
                return json
            }
        }

        // Native heap figures, in MB
        @JvmStatic
        fun getNativeHeapInfo(): JSONObject {
            // Each figure is shifted right by 20 to whole MB and logged before the JSON is built.
            val free = Debug.getNativeHeapFreeSize() shr 20
            val size = Debug.getNativeHeapSize() shr 20
            val allocated = Debug.getNativeHeapAllocatedSize() shr 20
            AppLog.info("[NativeHeap] nativeHeapSize : $size nativeHeapFree : $free nativeHeapAllocatedSize : $allocated")
            val json = JSONObject()
            try {
                json.put("HEAP_SIZE", size)
                json.put("HEAP_FREE", free)
                json.put("HEAD_ALLOC", allocated)
                return json
            } catch (e: JSONException) {
                AppLog.error(e.message)
                return json
            }
        }

        // VM memory figures, in MB
        @JvmStatic
        fun getVmMemoryInfo(): JSONObject {
            val runtime = Runtime.getRuntime()
            // totalMemory is what the VM has reserved now, and freeMemory is the unused part of
            // it. maxMemory is the growth limit; a 268,435,456-byte limit reports 256.
            val total = runtime.totalMemory() shr 20
            val free = runtime.freeMemory() shr 20
            val max = runtime.maxMemory() shr 20
            AppLog.info("[VM] TotalMemory : $total FreeMemory : $free maxMemory : $max")
            val json = JSONObject()
            try {
                json.put("TOTAL", total)
                json.put("FREE", free)
                json.put("MAX", max)
                return json
            } catch (e: JSONException) {
                AppLog.error(e.message)
                return json
            }
        }

        @JvmStatic
        fun trimTrailing(s: String?): String? {
            // Null and empty input return unchanged, and "ab \t\n" becomes "ab". All-whitespace
            // input becomes empty, and leading whitespace stays. Character.isWhitespace excludes
            // the no-break space, so a trailing one is kept.
            var result = s
            if (result != null && result.length != 0) {
                var length = result.length
                while (length > 0 && Character.isWhitespace(result[length - 1])) {
                    length--
                }
                result = result.substring(0, length)
            }
            return result
        }
    }
}
