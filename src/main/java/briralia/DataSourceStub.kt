/*
 * Bundles unrelated roles behind a kind code fixed at construction: evaluate decodes the next JSON
 * value into a color, number, point or scale, createCollection returns a fresh container, and the
 * track methods describe a fixed empty range. The companion holds shared per-kind instances and
 * context helpers that validate a calendar style, open a GET connection and look up package
 * versions, reporting a missing package as an empty name or -1.
 */
package briralia

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.core.util.Preconditions
import com.airbnb.lottie.value.ScaleXY
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.gson.internal.LinkedTreeMap as FallbackCollection
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

class DataSourceStub(val kind: Int) : TokenValue, FloatEvaluator, KeyframeTrack, InstanceFactory {

    /**
     * The track has no keyframes: containsProgress is false, isEmpty is true, the range is 0 to 1,
     * and both keyframe accessors throw.
     */
    override fun isKeyframeAt(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun getCurrentKeyframe(): Keyframe {
        throw IllegalStateException("not implemented")
    }

    override fun containsProgress(progress: Float): Boolean = false

    /**
     * Orientation 1 (portrait in Android's Configuration) gives 8 dp; otherwise a height of 579 dp
     * or less gives 0 and taller gives 16, e.g. landscape at 600 dp returns 16f, a dp count rather
     * than pixels.
     */
    override fun getTopPadding(params: ConfigurationParams): Float {
        val cfg = params.configuration
        val dp = if (cfg.orientation == 1) 8.dp else if (cfg.screenHeightDp.dp <= 579.dp) 0.dp else 16.dp
        return dp.value
    }

    override fun getStartProgress(): Float = 0f

    override fun evaluate(reader: JsonStreamReader, fraction: Float): Any? {
        // Kinds 3, 4, 5, 8 and 9 have their own branch; every other kind decodes a scale.
        return when (kind) {
            3 -> {
                // Accepts a bracketed array or bare numbers in the current container; alpha is
                // optional and defaults to 1.0.
                val isObj = reader.peek() == JsonToken.BEGIN_ARRAY
                if (isObj) reader.beginArray()
                var r = reader.nextDouble()
                var g = reader.nextDouble()
                var b = reader.nextDouble()
                var a = if (reader.peek() == JsonToken.NUMBER) reader.nextDouble() else 1.0
                if (isObj) reader.endArray()
                // Channels all at most 1.0 are read as 0 to 1 and scaled to 255 with truncation:
                // [1, 0.5, 0] gives 255, 127, 0 and alpha 255. Alpha is scaled only here and only
                // if it is at most 1.0.
                if (r <= 1.0 && g <= 1.0 && b <= 1.0) {
                    r *= 255.0
                    g *= 255.0
                    b *= 255.0
                    if (a <= 1.0) a *= 255.0
                }
                Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
            }
            4 -> JsonValueParser.parseFloatValue(reader) * fraction
            // Math.round on a Float yields an Int.
            5 -> Math.round(JsonValueParser.parseFloatValue(reader) * fraction)
            8 -> JsonValueParser.parsePoint(reader, fraction)
            9 -> {
                val token = reader.peek()
                when (token) {
                    JsonToken.BEGIN_ARRAY -> JsonValueParser.parsePoint(reader, fraction)
                    JsonToken.BEGIN_OBJECT -> JsonValueParser.parsePoint(reader, fraction)
                    // Bare numbers: x and y are scaled by fraction and the remaining values
                    // skipped, leaving the reader at the container's end.
                    JsonToken.NUMBER -> {
                        val x = reader.nextDouble().toFloat() * fraction
                        val y = reader.nextDouble().toFloat() * fraction
                        while (reader.hasNext()) {
                            reader.skipValue()
                        }
                        PointF(x, y)
                    }
                    else -> throw IllegalArgumentException("Cannot convert json to point. Next token is $token")
                }
            }
            else -> {
                val isObj = reader.peek() == JsonToken.BEGIN_ARRAY
                if (isObj) reader.beginArray()
                val x = reader.nextDouble().toFloat()
                val y = reader.nextDouble().toFloat()
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                if (isObj) reader.endArray()
                // Values are percentages: [50, 200] with fraction 1 gives ScaleXY(0.5, 2.0).
                ScaleXY(x / 100.0f * fraction, y / 100.0f * fraction)
            }
        }
    }

    override fun createCollection(): Any? {
        // Every call builds a new empty container; kinds 15 to 22 pick a set, deque, list or map,
        // and any other kind gets FallbackCollection.
        return when (kind) {
            15 -> TreeSet<Any?>()
            16 -> LinkedHashSet<Any?>()
            17 -> ArrayDeque<Any?>()
            18 -> ArrayList<Any?>()
            19 -> ConcurrentSkipListMap<Any?, Any?>()
            20 -> ConcurrentHashMap<Any?, Any?>()
            21 -> TreeMap<Any?, Any?>()
            22 -> LinkedHashMap<Any?, Any?>()
            else -> FallbackCollection<Any?, Any?>(true)
        }
    }

    override fun getEndProgress(): Float = 1f

    @Composable
    fun DecorationBox(color: Long, content: (@Composable () -> Unit)?) {
        if (content != null) {
            SpinnerDecoration(color, content)
        }
    }

    override fun isEmpty(): Boolean = true

    /**
     * Returns an empty string when the package is not installed or has no version name.
     */
    fun getVersionName(ctx: Context, pkg: String): String {
        val info = getPackageInfo2(this, ctx, pkg)
        return info?.versionName ?: ""
    }

    companion object {
        val KIND_1 = DataSourceStub(1)
        val KIND_2 = DataSourceStub(2)
        val KIND_3 = DataSourceStub(3)
        val KIND_4 = DataSourceStub(4)
        val KIND_5 = DataSourceStub(5)
        val KIND_7 = DataSourceStub(7)
        val KIND_8 = DataSourceStub(8)
        val KIND_9 = DataSourceStub(9)
        val KIND_10 = DataSourceStub(10)
        val KIND_11 = DataSourceStub(11)
        val KIND_12 = DataSourceStub(12)

        var sharedInstance: DataSourceStub? = null

        /**
         * A zero style resource is rejected with IllegalArgumentException before any attribute is
         * read.
         */
        fun fromStyleRes(ctx: Context, styleRes: Int): DataSourceStub {
            Preconditions.checkArgument(
                styleRes != 0,
                "Cannot create a CalendarItemStyle with a styleResId of 0"
            )
            val arr = ctx.obtainStyledAttributes(styleRes, StyleableAttrs.CALENDAR_ITEM)
            val top = arr.getDimensionPixelOffset(0, 0)
            val left = arr.getDimensionPixelOffset(2, 0)
            val bottom = arr.getDimensionPixelOffset(1, 0)
            val right = arr.getDimensionPixelOffset(3, 0)
            val rect = Rect(top, left, bottom, right)
            LayoutDirectionUtils.readStyledValue(ctx, arr, 4)
            LayoutDirectionUtils.readStyledValue(ctx, arr, 9)
            LayoutDirectionUtils.readStyledValue(ctx, arr, 7)
            arr.getDimensionPixelSize(8, 0)
            val shapeResId1 = arr.getResourceId(5, 0)
            val shapeResId2 = arr.getResourceId(6, 0)
            ShapeAppearanceModel.builder(ctx, shapeResId1, shapeResId2).build()
            // Recycling comes after the last read because a recycled TypedArray must not be used;
            // the inset checks below throw IllegalArgumentException for any negative value.
            arr.recycle()
            val result = DataSourceStub(14)
            Preconditions.checkArgumentNonnegative(rect.left)
            Preconditions.checkArgumentNonnegative(rect.top)
            Preconditions.checkArgumentNonnegative(rect.right)
            Preconditions.checkArgumentNonnegative(rect.bottom)
            return result
        }

        /**
         * Connects synchronously on the calling thread and lets IOException propagate; the
         * connected HttpURLConnection is passed to HttpResult.
         */
        fun openGetConnection(urlStr: String): HttpResult {
            val conn = URL(urlStr).openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.connect()
            return HttpResult(conn)
        }

        /**
         * A null name or one PackageManager does not know returns null instead of throwing; flags
         * 0 asks for no extra fields.
         */
        fun getPackageInfo2(other: DataSourceStub, ctx: Context, pkg: CharSequence?): PackageInfo? {
            if (pkg == null) return null
            return try {
                ctx.packageManager.getPackageInfo(pkg.toString(), 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }

        fun getVersionCode(ctx: Context, pkg: String): Long {
            // An empty name is treated as a missing package, so it returns -1 just like an unknown
            // one.
            val real: String? = if (pkg.length == 0) null else pkg
            val info = if (real != null) getPackageInfo2(KIND_7, ctx, real) else null
            val code = info?.longVersionCode
            return code ?: -1L
        }
    }
}
