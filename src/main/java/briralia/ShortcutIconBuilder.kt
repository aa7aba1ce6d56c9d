/*
 * Builds a shortcut icon: blendForegroundIcon tints the given icon through tintForPackage, crops a
 * margin off every side and scales it to the size of a background resource. It then adds a colored
 * edge through createShadowBitmap and draws the result over that background. The ALPHA_8 buffer
 * inside createShadowBitmap is recycled once it has been used. Any exception along the way,
 * including one from a null icon or a null package name, is logged and turns into a null result.
 */
package briralia

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable

import com.samsung.systemui.briralia.R

object ShortcutIconBuilder : Loggable {
    private val invertMatrix = ColorMatrix(
        floatArrayOf(
            -1f, 0f, 0f, 0f, 255f, // Red
            0f, -1f, 0f, 0f, 255f, // Green
            0f, 0f, -1f, 0f, 255f, // Blue
            0f, 0f, 0f, 1f, 0f // Alpha
        )
    )

    private val highContrastMatrix = ColorMatrix(
        floatArrayOf(
            3.1f, 0f, 0f, 0f, -213f, // Red
            0f, 3.1f, 0f, 0f, -213f, // Green
            0f, 0f, 3.1f, 0f, -213f, // Blue
            0f, 0f, 0f, 1f, 0f // Alpha
        )
    )

    // Contrast matrix applied after desaturating the icon.
    private val tintMatrix = ColorMatrix(
        floatArrayOf(
            2.3f, 0f, 0f, 0f, -213f, // Red
            0f, 2.3f, 0f, 0f, -213f, // Green
            0f, 0f, 2.3f, 0f, -213f, // Blue
            0f, 0f, 0f, 1f, 0f // Alpha
        )
    )

    // Function to tint a copy of the Bitmap depending on the package and background.
    @JvmStatic
    fun tintForPackage(
        context: Context,
        sourceBitmap: Bitmap,
        packageName: String,
        isWhiteBackground: Boolean
    ): Bitmap {
        // The copy is a mutable ARGB_8888 bitmap, so the source is never drawn on and may be
        // immutable or in another config.
        val safeBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.width, sourceBitmap.height)
            .copy(Bitmap.Config.ARGB_8888, true)

        // Set the ColorFilter to the Paint and apply on the Canvas.
        val paint = Paint()

        // These packages keep their icon colors
        if (packageName != "com.samsung.android.aremoji" && packageName != "com.sec.android.mimage.avatarstickers") {
            // SRC_IN keeps each pixel's alpha and replaces its color with the tint, so the icon
            // becomes a flat silhouette; the white background case takes precedence over the
            // package check below.
            if (isWhiteBackground) {
                var color = context.getColor(R.color.shortcut_smartthing_tint_whitebg)
                paint.colorFilter = (PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
            } else if (packageName == "com.samsung.android.oneconnect"
                || packageName == "com.samsung.android.tvplus"
            ) {
                var color = context.getColor(R.color.shortcut_smartthing_tint)
                paint.colorFilter = (PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
            } else {
                // Change Saturation value to 0
                val colorMatrix = ColorMatrix()
                colorMatrix.setSaturation(0f)
                // After graying, each channel c becomes 2.3c - 213, clamped to 0..255: 128 gives
                // about 81, anything under about 93 turns black and anything over about 203 turns
                // white.
                colorMatrix.postConcat(tintMatrix)
                paint.colorFilter = (ColorMatrixColorFilter(colorMatrix))
            }
        }

        // Create a Canvas on the bitmap and apply the Paint.
        val canvas = Canvas(safeBitmap)
        // The bitmap is drawn onto itself through the filter; for the two packages that keep their
        // colors the paint carries no filter.
        canvas.drawBitmap(safeBitmap, 0f, 0f, paint)

        return safeBitmap
    }

    @JvmStatic
    fun createShadowBitmap(context: Context, bitmap: Bitmap): Bitmap {
        val w = bitmap.width
        val h = bitmap.height

        // ALPHA_8 keeps only coverage, which the paint color later turns into the shadow color.
        val bitmap1 = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8)

        val matrix = Matrix()
        // The source and destination rectangles are both w by h, so this matrix and its
        // zero-translated copy leave the image in place.
        matrix.setRectToRect(
            RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
            RectF(0f, 0f, w.toFloat(), h.toFloat()),
            Matrix.ScaleToFit.CENTER
        )

        val shadowMatrix = Matrix(matrix) // Create same sized shadow
        shadowMatrix.postTranslate(0f, 0f)

        val imageCanvas = Canvas(bitmap1)
        val shadowCanvas = Paint(Paint.ANTI_ALIAS_FLAG)
        imageCanvas.drawBitmap(bitmap, matrix, shadowCanvas) //Paint image to buffer

        // SRC_OUT keeps the new alpha times one minus the buffer's alpha, so pixels at alpha 0 or
        // 255 drop to 0 and a pixel at 128 keeps about 64.
        shadowCanvas.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_OUT))
        imageCanvas.drawBitmap(bitmap, shadowMatrix, shadowCanvas) //Cut image shape from buffer

        val blurRadius = 4f
        // SOLID keeps the inside of the mask opaque and blurs 4 px outward.
        val blurFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID)

        shadowCanvas.reset() //Clear all vars
        shadowCanvas.isAntiAlias = true
        shadowCanvas.color = context.resources.getColor(R.color.shortcut_blackbg_tint, null)
        shadowCanvas.maskFilter = blurFilter
        shadowCanvas.isFilterBitmap = true
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isFilterBitmap = true
        val mBuffer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val shadowBuffer = Canvas(mBuffer)
        // Drawing an ALPHA_8 bitmap paints its coverage in the paint's color; the original bitmap
        // then goes on top, so the shadow shows only around it.
        shadowBuffer.drawBitmap(bitmap1, 0f, 0f, shadowCanvas)
        shadowBuffer.drawBitmap(bitmap, matrix, paint)

        bitmap1.recycle()
        return mBuffer
    }

    fun blendForegroundIcon(
        context: Context,
        packageName: String?,
        icon: BitmapDrawable?
    ): BitmapDrawable? {
        // Fixed to false, so tintForPackage never takes its white-background branch when called
        // from here.
        val isWhiteBg = false
        BriraLiaUtils.logDebug(
            this@ShortcutIconBuilder,
            "getBlendingFgIcon isWhiteBg: $isWhiteBg"
        )
        return try {
            val orgIcon = icon?.bitmap
            val bgBitmap =
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.bg_wh
                )
            val foBitmap =
                tintForPackage(
                    context,
                    orgIcon!!,
                    packageName!!,
                    isWhiteBg
                )
            val margin = context.resources.getDimensionPixelSize(
                R.dimen.keyguard_affordance_fg_margin
            )
            // Crops margin pixels from every side: a 192 px icon with a 24 px margin leaves 144 by
            // 144, and a margin of half the width or more throws and ends in the null result.
            val foBitmap2 =
                Bitmap.createBitmap(
                    foBitmap,
                    margin,
                    margin,
                    foBitmap.width - (2 * margin),
                    foBitmap.height - (2 * margin)
                )
            val w = bgBitmap.width
            val h = bgBitmap.height
            val foBitmapScale = Bitmap.createScaledBitmap(foBitmap2, w, h, true)
            val foShadow = createShadowBitmap(context, foBitmapScale)
            val mBuffer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

            //======================= Create a new bitmap with the combined image
            val comboImage = mBuffer
            val comboCanvas = Canvas(comboImage)
            val comboPaint = Paint()
            // The background goes down first and the shadowed foreground is drawn over it at the
            // origin; both are already w by h.
            comboCanvas.drawBitmap(bgBitmap, 0f, 0f, comboPaint)
            comboPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_OVER))
            comboCanvas.drawBitmap(foShadow, 0f, 0f, comboPaint)
            return BitmapDrawable(context.resources, comboImage)
        } catch (e: Exception) {
            BriraLiaUtils.logDebug(
                this@ShortcutIconBuilder,
                "Making Acme Icon error : $e"
            )
            null
        }
    }

    override val tag: String = "ShortcutIcon"
}
