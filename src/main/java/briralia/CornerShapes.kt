/*
 * Gathers UI helpers behind an abstract contract whose subclasses build an outline path, measure
 * and target offsets, and animate a view. The companion object holds numeric string parsers,
 * shared token and spec instances, rounded corner shape factories, a runtime-shader gradient for
 * TextView text, theme readers for easing and integers, an app bar elevation animator, Lottie and
 * ImageView setters, layout size setters, a Compose token-to-drawable mapper, a recursive zip
 * writer and a caller logger. The companion's fields are read-only references set once when it is
 * initialised, and none of its helpers calls the abstract members.
 */
package briralia

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.RenderEffect
import android.graphics.RuntimeShader
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.graphics.PathParser
import androidx.core.net.toUri
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.resources.MaterialAttributes
import com.google.android.material.shape.ShapePath as OutlinePath
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.value.LottieValueCallback
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.item.GradientColor
import com.samsung.systemui.briralia.domain.entity.item.GradientStop
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.math.cos
import kotlin.math.sin

/**
 * Subclasses must supply all four abstract members; the companion helpers below can be used
 * without an instance.
 */
abstract class CornerShapes {

    /**
     * Writes into the given Material ShapePath, imported here as OutlinePath, from two float
     * inputs whose meaning each subclass decides.
     */
    abstract fun buildPath(
        path: OutlinePath,
        first: Float,
        second: Float
    )

    /**
     * Returns a pixel offset computed by the subclass from the view and its margin parameters.
     */
    abstract fun measureOffset(
        view: View,
        params: ViewGroup.MarginLayoutParams
    ): Int

    abstract fun targetOffset(): Int

    /**
     * Returns the started or configured property animator for the view, driven by the given
     * integer value.
     */
    abstract fun animateValue(
        value: Int,
        view: View
    ): ViewPropertyAnimator

    companion object {
        /** A widget info bundle's size flags, given as a decimal or hex number; 0 when unreadable. */
        @JvmStatic
        fun parseSize(size: String): Int = parseResId(size) ?: 0

        /** A layout resource id given as a decimal or hex number; null when unreadable. */
        @JvmStatic
        fun parseResId(value: String): Int? = runCatching { Integer.decode(value.trim()) }.getOrNull()

        /** The process graph's static feature DAO binding. */
        @JvmField
        val staticFeatureDaoFactory: Factory<ScreenTypeProvider> = Factory { ScreenTypeProvider() }
        /**
         * Shared parser instances, one per integer argument from 15 through 20, created once with
         * the companion.
         */
        @JvmField
        val token15 = WidgetOptionParser(15)
        @JvmField
        val token16 = WidgetOptionParser(16)
        @JvmField
        val token17 = WidgetOptionParser(17)
        @JvmField
        val token18 = WidgetOptionParser(18)
        @JvmField
        val token19 = WidgetOptionParser(19)
        @JvmField
        val token20 = WidgetOptionParser(20)
        /**
         * Shared SizeSpec instances for the arguments 2, 6, 10, 15, 19, 22 and 26.
         */
        @JvmField
        val spec2 = SizeSpec(2)
        @JvmField
        val spec6 = SizeSpec(6)
        @JvmField
        val spec10 = SizeSpec(10)
        @JvmField
        val spec15 = SizeSpec(15)
        @JvmField
        val spec19 = SizeSpec(19)
        @JvmField
        val spec22 = SizeSpec(22)
        @JvmField
        val spec26 = SizeSpec(26)

        /**
         * CornerSize with an Int argument is a percentage, so each corner is 50 percent of the
         * shape's smaller side, giving fully rounded ends. One instance is passed for all four
         * corners.
         */
        @JvmStatic
        fun cornerShape50(): RoundedCornerShape2 {

            val clamp = CornerSize(50)

            return RoundedCornerShape2(clamp, clamp, clamp, clamp, false)
        }

        /**
         * Uses a fixed dp size rather than a percentage: for example, 12f gives 12.dp at every
         * corner, whatever the shape's size.
         */
        @JvmStatic
        fun cornerShape(corner: Float): RoundedCornerShape2 {

            val clamp = CornerSize(corner.dp)

            return RoundedCornerShape2(clamp, clamp, clamp, clamp, false)
        }

        /**
         * Colours a TextView's glyphs with a linear gradient through a RenderEffect. The shader
         * keeps only the alpha of what the view drew and fills it with gradient colour.
         * RuntimeShader requires API 33 or later.
         */
        @JvmStatic
        fun TextView.applyGradient(
            config: GradientColor,
            toneDown230: Boolean,
            attempt: Int = 0
        ) {

            // A zero size means there is nothing to shade yet. While layout is pending, the call
            // is deferred to the next layout change. Otherwise it retries while attached. Each
            // retry is a direct recursive call in the same frame, so with an unchanged zero size
            // it recurses until attempt passes 60 and then returns without an effect.
            if (width == 0 || height == 0) {

                if (
                    !isLaidOut ||
                    isLayoutRequested
                ) {
                    // Each deferred call adds a listener that removes itself on the next layout
                    // change and then applies the gradient.
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        // The deferred call passes the same attempt count, so waiting for layout
                        // does not count toward the retry limit.
                        override fun onLayoutChange(v: View, p1: Int, p2: Int, p3: Int, p4: Int, p5: Int, p6: Int, p7: Int, p8: Int) {
                            // The listener is removed before the gradient is reapplied, so each
                            // layout change fires it only once.
                            v.removeOnLayoutChangeListener(this)
                            applyGradient(config, toneDown230, attempt)
                        }
                    })
                    return
                }

                if (!isAttachedToWindow)
                    return
                if (attempt > 60)
                    return

                applyGradient(
                    config = config,
                    toneDown230 = toneDown230,
                    attempt = attempt + 1
                )

                return
            }

            // The start colour is pinned at position 0 and the end colour at 1, with any extra
            // stops placed between. The sort is stable, so stops with equal positions keep their
            // insertion order.
            val stops = buildList {
                add(GradientStop(config.startColor, 0f))
                for (stop in config.additionalStops)
                    add(stop)
                add(GradientStop(config.endColor, 1f))
            }.sortedWith(compareBy { it.position })

            if (stops.isEmpty()) {
                setRenderEffect(null)
                return
            }

            // Dithering and bitmap filtering are set on the text paint itself, separately from the
            // noise the shader adds.
            paint.isDither = true
            paint.isFilterBitmap = true

            // Eight matches the fixed array length in the AGSL uniforms. Stops beyond the eighth
            // in sorted order are dropped: with start, seven extra stops and end, the end stop at
            // 1 is usually the one left out.
            val maxStops = 8
            val stopsSorted = stops.sortedWith(compareBy { it.position })
            val usedStops = stopsSorted.take(maxStops)

            val n = usedStops.size

            val gradPositions = FloatArray(maxStops)
            val gradColorsR = FloatArray(maxStops)
            val gradColorsG = FloatArray(maxStops)
            val gradColorsB = FloatArray(maxStops)
            val gradColorsA = FloatArray(maxStops)

            // fill actual stops
            for (i in 0 until n) {
                val s = usedStops[i]
                // Positions are clamped to 0..1 because the shader's t value never leaves that
                // range.
                gradPositions[i] = s.position.coerceIn(0f, 1f)

                val c = s.color
                // Colours are ARGB ints. For example, 0x80FF0000 gives R = 1.0, G = 0, B = 0 and A
                // = 128/255, about 0.502. The mask after each shift also strips the sign bits that
                // an arithmetic shift brings in.
                gradColorsR[i] = ((c shr 16) and 0xFF) / 255f
                gradColorsG[i] = ((c shr 8) and 0xFF) / 255f
                gradColorsB[i] = (c and 0xFF) / 255f
                gradColorsA[i] = ((c shr 24) and 0xFF) / 255f
            }

            // remaining slots are filled with last stop
            for (i in n until maxStops) {
                // Here n is at least 2, because the start and end stops are always added, so last
                // is a valid index. Padding repeats the final stop, giving the unused slots
                // zero-length intervals.
                val last = n - 1
                gradPositions[i] = gradPositions[last]
                gradColorsR[i] = gradColorsR[last]
                gradColorsG[i] = gradColorsG[last]
                gradColorsB[i] = gradColorsB[last]
                gradColorsA[i] = gradColorsA[last]
            }

            // For each pixel, t is the projection of the centred coordinate onto the direction,
            // plus 0.5. At 0 degrees, t equals uv.x, running left to right. At 45 degrees, the
            // corner (1,1) gives 0.5 + 0.707, which is clamped to 1, so both end colours fill
            // their corners. The first stop interval containing t is blended linearly, then
            // shifted by at most half of 1/255 of noise. Output is premultiplied by the source
            // alpha, so transparent pixels stay transparent.
            val agsl = """
            uniform float2 iResolution;
            uniform float2 uDirection;
            uniform int   uToneDown;
            uniform float uLimitGray;
            uniform int   uStopCount;
            uniform float uPositions[8];
            uniform float uColorsR[8];
            uniform float uColorsG[8];
            uniform float uColorsB[8];
            uniform float uColorsA[8];
            uniform shader background;

            half4 main(float2 fragCoord) {
                // Normalize to 0~1 coordinates
                float2 uv = fragCoord / iResolution;

                // Normalize direction vector
                float dirLen = length(uDirection);
                float2 dir = dirLen == 0.0 ? float2(1.0, 0.0) : uDirection / dirLen;

                // t value in 0~1 range (depends on angle)
                float t = clamp(dot(uv - 0.5, dir) + 0.5, 0.0, 1.0);

                // Default range: 0~1, first color
                float  p0 = 0.0;
                float  p1 = 1.0;
                float4 c0 = float4(uColorsR[0], uColorsG[0], uColorsB[0], uColorsA[0]);
                float4 c1 = c0;

                // Find the stop interval containing t
                // Loop must use a constant upper bound for unrolling
                for (int i = 0; i < 8 - 1; ++i) {
                    // Since we cannot use a dynamic loop condition like i < uStopCount - 1,
                    // we check inside the loop.
                    // We also rely on the fact that unused slots are filled with the last color/pos
                    // so checking i >= uStopCount - 1 is functionally an optimization but also correctness.
                    if (i >= uStopCount - 1) {
                        break;
                    }
                    
                    float a = uPositions[i];
                    float b = uPositions[i + 1];
                    if (t >= a && t <= b) {
                        p0 = a;
                        p1 = b;
                        c0 = float4(uColorsR[i],     uColorsG[i],     uColorsB[i],     uColorsA[i]);
                        c1 = float4(uColorsR[i + 1], uColorsG[i + 1], uColorsB[i + 1], uColorsA[i + 1]);
                        break;
                    }
                }

                float localT = (p1 == p0) ? 0.0 : (t - p0) / (p1 - p0);
                float4 grad = mix(c0, c1, localT);

                // Dithering
                float noise = fract(sin(dot(fragCoord, float2(12.9898, 78.233))) * 43758.5453);
                grad.rgb += (noise - 0.5) / 255.0;

                if (uToneDown == 1) {
                    float m = max(max(grad.r, grad.g), grad.b);
                    if (m > uLimitGray) {
                        float rate = uLimitGray / m;
                        grad.rgb *= rate;
                    } else {
                        float diff = uLimitGray - m;
                        grad.rgb += diff;
                    }
                }

                // Original color drawn by TextView
                half4 src = background.eval(fragCoord);

                // premultiplied alpha: RGB * A, A uses original text alpha
                float a = src.a;
                return half4(grad.rgb * a, a);
            }
        """.trimIndent()

            // Uniform names and array lengths set here must match those declared in the AGSL text.
            val shader = RuntimeShader(agsl).apply {
                setFloatUniform("iResolution", width.toFloat(), height.toFloat())

                // The angle becomes a unit vector: 90 degrees gives (0,1), running top to bottom
                // because view y grows downward, and 180 degrees reverses the 0-degree gradient.
                val rad = Math.toRadians(config.angleDegrees.toDouble())
                val dirX = cos(rad).toFloat()
                val dirY = sin(rad).toFloat()

                setFloatUniform("uDirection", dirX, dirY)
                setIntUniform("uToneDown", if (toneDown230) 1 else 0)
                // With tone-down on, a colour whose brightest channel exceeds 0.80 is scaled down:
                // (1, 0.5, 0) becomes (0.8, 0.4, 0). Otherwise every channel is raised by the gap:
                // (0.2, 0.1, 0) becomes (0.8, 0.7, 0.6).
                setFloatUniform("uLimitGray", 0.80f)
                setIntUniform("uStopCount", n)

                setFloatUniform("uPositions", gradPositions)
                setFloatUniform("uColorsR", gradColorsR)
                setFloatUniform("uColorsG", gradColorsG)
                setFloatUniform("uColorsB", gradColorsB)
                setFloatUniform("uColorsA", gradColorsA)
            }

            // The name "background" binds the view's own rendered content to that shader input,
            // which is how the shader reads the glyph alpha.
            val renderEffect2 =
                RenderEffect.createRuntimeShaderEffect(shader, "background")

            setRenderEffect(renderEffect2)
        }

        /**
         * Looks up the framework dimension by name. getIdentifier returns 0 when it is absent, and
         * this gives null rather than a size.
         */
        @JvmStatic
        fun Context.statusBarHeight(): Int? = run {

            val id =
                resources.getIdentifier("status_bar_height", "dimen", "android")

            if (id > 0)
                resources.getDimensionPixelSize(id)
            else null
        }

        /**
         * Only a lowercase "0x" prefix is removed: "0xFF" and "FF" both give 255, but "0XFF"
         * fails. Values above Int.MAX_VALUE, such as "FF000000", also fail. Each failure is logged
         * and gives 0.
         */
        @JvmStatic
        fun String.parseHexInt(): Int =
            runCatching { removePrefix("0x").toInt(16) }
                .getOrElse {
                    Log.d("GWT:AttributeUtils", "[,appwidget-host-support-1.4.3] This value $this is invalid hexadecimal format")
                    0
                }

        @JvmStatic
        fun String.parseResourceId(): Int =
            runCatching { removePrefix("@").toInt() }
                .getOrElse {
                    Log.d("GWT:AttributeUtils", "[,appwidget-host-support-1.4.3] This value $this is invalid resource id format")
                    0
                }

        /**
         * Removes at most one leading "--" or "-": "--opt" gives "opt", "-x" gives "x", and "---a"
         * gives "-a".
         */
        @JvmStatic
        fun removeDashPrefix(s: String?): String? =
            if (s == null) null
            else if (s.startsWith("--")) s.substring(2)
            else if (s.startsWith("-")) s.substring(1) else s

        @JvmField
        val StateListAnimatorAttrs = intArrayOf(android.R.attr.stateListAnimator)


        /**
         * A null autoPlay counts as true. The string is passed to setAnimation(String), which
         * Lottie loads as an asset name. When not playing, the animation is cancelled and reset to
         * progress 0, so the first frame shows.
         */
        @JvmStatic
        fun setLottieAnimation(
            lottieView: LottieAnimationView,
            uri: String?,
            colorInt: Int?,
            autoPlay: Boolean?
        ) {

            val play = autoPlay ?: true

            if (!uri.isNullOrEmpty()) {
                lottieView.setAnimation(uri)
                if (play) lottieView.playAnimation() else lottieView.apply {
                    cancelAnimation()
                    progress = 0f
                    invalidate()
                }
            }
            if (colorInt != null) {
                // KeyPath("**") matches every content in the composition, so the colour filter
                // tints all layers. The play or reset step runs again afterwards, so with both uri
                // and colour given, playAnimation is called twice.
                lottieView.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER,
                    LottieValueCallback(SimpleColorFilter(colorInt))
                )
                if (play) lottieView.playAnimation() else lottieView.apply {
                    cancelAnimation(); progress = 0f; invalidate()
                }
            }
        }

        /**
         * Returns the default only when the theme attribute does not resolve; any resolved
         * non-string value throws. Strings that are neither cubic-bezier(...) nor path(...) are
         * loaded through loadInterpolator using the resolved resource id.
         */
        @JvmStatic
        fun resolveEasing(
            context: Context,
            attrRes: Int, interpolatorDefault: TimeInterpolator
        ): TimeInterpolator {
            val tv = TypedValue()
            if (!context.theme.resolveAttribute(attrRes, tv, true)) {
                return interpolatorDefault
            }
            if (tv.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes."
                )
            }
            val easing = tv.string.toString()

            return if (hasCallSyntax(easing, "cubic-bezier") || hasCallSyntax(easing, "path")) {

                if (hasCallSyntax(easing, "cubic-bezier")) {
                    // Thirteen is the length of "cubic-bezier(". "cubic-bezier(0.2, 0, 0, 1)"
                    // yields "0.2", " 0", " 0" and " 1". Float parsing tolerates the spaces, and
                    // dropLastWhile removes an empty entry left by a trailing comma.
                    val ctrl = easing.substring(13, easing.length - 1).split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                    require(ctrl.size == 4) {
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + ctrl.size
                    }
                    val x1 = parseEasingPoint(ctrl, 0)
                    val y1 = parseEasingPoint(ctrl, 1)
                    val x2 = parseEasingPoint(ctrl, 2)
                    val y2 = parseEasingPoint(ctrl, 3)
                    PathInterpolator(x1, y1, x2, y2)
                } else if (hasCallSyntax(easing, "path")) {
                    // Five is the length of "path(", so only the SVG path data inside the
                    // parentheses is parsed.
                    val pathData = easing.substring(5, easing.length - 1)
                    PathInterpolator(PathParser.createPathFromPathData(pathData))
                } else {
                    throw IllegalArgumentException("Invalid motion easing type: $easing")
                }
            } else AnimationUtils.loadInterpolator(context, tv.resourceId)
        }

        /**
         * Only an attribute typed as a decimal integer is accepted. An integer defined in hex
         * form, or a missing attribute, yields the fallback.
         */
        @JvmStatic
        fun themeIntOr(
            context: Context,
            attr: Int,
            fallback: Int
        ): Int {
            val tv = MaterialAttributes.resolve(context, attr)
            return if (tv != null && tv.type == TypedValue.TYPE_INT_DEC)
                tv.data else fallback
        }

        /**
         * Checks the exact text with no trimming, so a leading or trailing space makes the match
         * fail.
         */
        @JvmStatic
        fun hasCallSyntax(easingTrimmed: String, prefix: String): Boolean =
            easingTrimmed.startsWith("$prefix(") && easingTrimmed.endsWith(")")

        /**
         * Both x and y control values must lie within 0..1 inclusive, so curves that overshoot are
         * rejected. A non-numeric entry throws NumberFormatException from toFloat.
         */
        @JvmStatic
        fun parseEasingPoint(ctrl: Array<String>, i: Int): Float =
            ctrl[i].toFloat().also {
                if (it < 0f || it > 1f)
                    throw IllegalArgumentException(
                        "Motion easing control point value must be between 0 and 1; instead got: $it"
                    )
            }

        @JvmStatic
        fun Provider<*>.unwrapProvider(): Any? {
            return get()
        }

        /**
         * StateListAnimator uses the first state set that matches, so order matters. Enabled,
         * liftable and not lifted gives 0, where the negative id requires that state to be absent.
         * Any other enabled state gets elev. An empty set catches everything else and jumps to 0
         * with no duration.
         */
        @JvmStatic
        fun applyElevationStates(
            header: AppBarLayout,
            elev: Float
        ) {

            val duration = header.resources
                .getInteger(R.integer.app_bar_elevation_anim_duration)

            val stateListAnimator = StateListAnimator()

            stateListAnimator.addState(
                intArrayOf(
                    android.R.attr.state_enabled,
                    R.attr.state_liftable, -R.attr.state_lifted
                ), ObjectAnimator.ofFloat(header, "elevation", 0f)
                    .setDuration(duration.toLong())
            )

            stateListAnimator.addState(
                intArrayOf(android.R.attr.state_enabled), ObjectAnimator.ofFloat(header, "elevation", elev)
                    .setDuration(duration.toLong())
            )

            stateListAnimator.addState(
                IntArray(0), ObjectAnimator.ofFloat(header, "elevation", 0f)
                    .setDuration(0)
            )

            header.stateListAnimator = stateListAnimator
        }

        @JvmStatic
        fun ImageView.applyColorFilter(color: Int) {
            setColorFilter(color)
        }

        /**
         * A null uri is ignored, and any exception thrown while loading the image is swallowed,
         * leaving the previous image in place.
         */
        @JvmStatic
        fun ImageView.setImageUriSafely(uri: Uri?) {
            if (uri == null)
                return

            runCatching { setImageURI(uri) }
        }

        @JvmStatic
        fun ImageView.setImageUriStringSafely(uriString: String?) {
            // Unlike setImageUriSafely, a null string is not filtered out: null is passed on to
            // setImageURI.
            val uri = uriString?.toUri()

            runCatching { setImageURI(uri) }
        }

        @JvmStatic
        @Composable
        fun spinnerTextColor(): Color {
            // The spinner text and the trailing icon both read the normal item text colour token.
            return CommonUtils.toColor(ItemColorType.ItemTextColorNormal)
        }

        @JvmStatic
        @Composable
        fun trailingIconColor(): Color {
            return CommonUtils.toColor(ItemColorType.ItemTextColorNormal)
        }

        /** The fingerprint content's icon tinted with the item's colour. */
        @JvmStatic
        fun setImageTint(imageView: ImageView, color: Int) {
            imageView.imageTintList = ColorStateList.valueOf(color)
        }

        /** The fingerprint content's container sized to the item's image size, square. */
        @JvmStatic
        fun applySensorSize(size: Int, view: View) {
            applyWidth(size, view)
            applyHeight(size, view)
        }

        /** The fingerprint content's container centred in its item frame. */
        @JvmStatic
        fun applySensorPosition(size: Int, view: View) {
            (view.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER
        }

        @JvmStatic
        fun applyHeight(
            height: Int,
            view: View
        ) {
            // A view without layout params is left unchanged. Reassigning the params makes the
            // view request a new layout, so the new size takes effect.
            val params = view.layoutParams
            if (params != null) {
                params.height = height
                view.layoutParams = params
            }
        }

        @JvmStatic
        fun applyWidth(
            width: Int,
            view: View
        ) {
            val params = view.layoutParams
            if (params != null) {
                params.width = width
                view.layoutParams = params
            }
        }

        /**
         * Reads the current composition local and casts it to DependencyProvider; the cast throws
         * if the local holds another type. Each token family maps to its own drawable group, and
         * any other token gives EmptyDrawable.
         */
        @JvmStatic
        @Composable
        fun DrawableToken.toDrawable(): Drawable {

            return when (this) {

                is NavigationIcon -> (CompositionLocalHolder.localValue.current as DependencyProvider).appBarColors
                    .let {
                        when (this) {
                            NavigationIcon.BackIcon -> it.backIcon
                        }
                    }

                is BackgroundToken -> (CompositionLocalHolder.localValue.current as DependencyProvider).backgroundDrawables
                    .let {
                        when (this) {
                            BackgroundToken.Background -> it.background
                        }
                    }

                is MenuBackgroundType -> (CompositionLocalHolder.localValue.current as DependencyProvider).surfaceColors
                    .let {
                        when (this) {
                            MenuBackgroundType.MenuBackground -> it.menuBackground
                        }
                    }

                is ItemStateToken -> (CompositionLocalHolder.localValue.current as DependencyProvider).itemStateDrawables
                    .let {
                        when (this) {
                            ItemStateToken.Selected -> it.selectedDrawable
                            ItemStateToken.Unselected -> it.unselectedDrawable
                            ItemStateToken.DisabledOn -> it.disabledOnDrawable
                            ItemStateToken.DisabledOff -> it.disabledOffDrawable
                        }
                    }

                is ItemStateOutlineToken -> (CompositionLocalHolder.localValue.current as DependencyProvider).itemStateOutlineDrawables
                    .let {
                        when (this) {
                            ItemStateOutlineToken.Selected -> it.selectedDrawable
                            ItemStateOutlineToken.Unselected -> it.unselectedDrawable
                            ItemStateOutlineToken.DisabledOn -> it.disabledOnDrawable
                            ItemStateOutlineToken.DisabledOff -> it.disabledOffDrawable
                        }
                    }

                else -> EmptyDrawable
            }
        }

        /**
         * Writes a file or a whole directory tree into one zip archive at deflate level 8. An
         * input path that is neither a file nor a directory throws before the output file is
         * created.
         */
        @Throws(Exception::class)
        @JvmStatic
        fun zipPath(inputPath: String, outputZip: String) {

            var fos: FileOutputStream? = null
            var outStream: OutputStream? = null

            var zos: ZipOutputStream? = null

            try {
                val inputFile = File(inputPath)

                val isPath2 = inputFile.isFile || inputFile.isDirectory
                if (!isPath2)
                    throw Exception("not found")

                fos = FileOutputStream(outputZip)
                val bufferedStream = BufferedOutputStream(fos)
                outStream = bufferedStream

                zos = ZipOutputStream(outStream)
                zos.setLevel(8)

                addToZip(inputFile, zos)

                // finish writes the archive's central directory. The finally block then closes the
                // streams from the outermost inward, even when writing fails.
                zos.finish()
            } finally {
                zos?.close()
                outStream?.close()
                fos?.close()
            }
        }

        /**
         * Recurses through directories, writing only regular files, so empty directories produce
         * no entries. root stays fixed across the recursion so that entry names stay relative to
         * the starting point.
         */
        @Throws(IOException::class)
        @JvmStatic
        fun addToZip(fileToZip: File, zos: ZipOutputStream, root: File = fileToZip) {
            if (fileToZip.isDirectory) {

                // A directory named .metadata, in any letter case, is skipped together with
                // everything inside it, including when it is the starting directory.
                if (fileToZip.name.equals(".metadata", ignoreCase = true))
                    return

                val listFiles = fileToZip.listFiles()
                for (listFile in listFiles)
                    addToZip(listFile, zos, root)
            } else {
                var bis: BufferedInputStream? = null

                try {
                    val path = fileToZip.path
                    Log.d(DebugLog.logTag, path)
                    // the entry is named by its path below the zipped folder, or by its name when
                    // the file itself is zipped
                    val file = fileToZip.toRelativeString(root).ifEmpty { fileToZip.name }
                    bis = BufferedInputStream(FileInputStream(fileToZip))

                    val zentry = ZipEntry(file)
                    // The entry keeps the source file's modification time.
                    zentry.time = fileToZip.lastModified()
                    zos.putNextEntry(zentry)

                    // Copies in 2,048-byte chunks until read returns -1, writing only the count
                    // actually read on each pass.
                    val buf = ByteArray(2_048)
                    var count: Int
                    while ((bis.read(buf, 0, buf.size).also { count = it }) != -1) {
                        zos.write(buf, 0, count)
                    }
                    zos.closeEntry()
                } finally {
                    bis?.close()
                }
            }
        }

        /**
         * Logs under the "Kinetic" tag the frame at index 3 of the current stack trace, followed
         * by the given tag.
         */
        @JvmStatic
        fun logCaller(tag: String) {

            val ee = Thread.currentThread().stackTrace
            val name = StringBuilder()
            if (4 <= ee.size) {
                var e = ee[3].toString()
                // Trims the frame to the text after the last dot before "(":
                // "com.x.Foo.bar(Foo.kt:12)" becomes "bar(Foo.kt:12)". With fewer than four
                // frames, the name stays empty and only " - tag" is logged.
                e = e.substring(e.lastIndexOf('.', e.indexOf('(')) + 1)
                name.append(e)
            }
            Log.i("Kinetic", "$name - $tag")
        }
    }
}
