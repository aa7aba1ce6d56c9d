/*
 * Recolors and resizes a lockscreen notification view that is either a TextView or an ImageView,
 * using the NotificationIconOnly component looked up for the given screen and orientation.
 * ColorModifier tints a text view's background and picks black or white text by brightness. For an
 * image it rasterizes the drawable, paints a blurred offset shadow under it and swaps the result
 * in as a new bitmap. ScaleModifier multiplies the portrait or landscape dimension resources read
 * by the companion helpers by the component's scale. Both return early with a warning when no
 * component is found.
 */
package com.samsung.systemui.briralia.presentation.plugin.controller.modifier

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.data.plugin.NIOFreshDrawableGetter
import com.samsung.systemui.briralia.domain.entity.ComponentType
import com.samsung.systemui.briralia.domain.entity.DisplayType
import com.samsung.systemui.briralia.domain.entity.OrientationType
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.domain.entity.UIComponent
import com.samsung.systemui.briralia.domain.plugin.usecase.GetColorStylePluginUsecase
import com.samsung.systemui.briralia.domain.plugin.usecase.GetUIComponentPluginUsecase

import icon.IconColorUtil
import briralia.BriraLiaUtils

import javax.inject.Inject

sealed class NIOModifier {

    /**
     * Each size helper converts a dimension resource to whole pixels, taking the landscape
     * resource when isLand is true, and ScaleModifier multiplies the result by the component
     * scale.
     */
    companion object {
        @Suppress("FunctionName")
        fun getTextSize(context: Context, isLand: Boolean): Int {
            return context.resources.getDimensionPixelSize(if (isLand) R.dimen.notification_icon_only_text_size_land else R.dimen.notification_icon_only_text_size)
        }

        @Suppress("FunctionName")
        fun getTextHeight(context: Context, isLand: Boolean): Int {
            return context.resources.getDimensionPixelSize(if (isLand) R.dimen.notification_icon_only_text_height_land else R.dimen.notification_icon_only_text_height)
        }

        @Suppress("FunctionName")
        fun getIconWidth(context: Context, isLand: Boolean): Int {
            return context.resources.getDimensionPixelSize(if (isLand) R.dimen.notification_icon_only_icon_width_land else R.dimen.notification_icon_only_icon_width)
        }

        @Suppress("FunctionName")
        fun getIconHeight(context: Context, isLand: Boolean): Int {
            return context.resources.getDimensionPixelSize(if (isLand) R.dimen.notification_icon_only_icon_height_land else R.dimen.notification_icon_only_icon_height)
        }

        @Suppress("FunctionName")
        fun getContrastColor(color: Int): Int {
            val alpha = 255
            val contrastThreshold = 128
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            // Uses the integer mean of red, green and blue with alpha ignored: (200, 200, 200)
            // averages 200 and gives opaque black, (100, 50, 30) averages 60 and gives opaque
            // white, and integer division puts (127, 128, 128) at 127, so it also gets white.
            return if ((red + green + blue) / 3 >= contrastThreshold) {
                Color.argb(alpha, 0, 0, 0)
            } else {
                Color.argb(alpha, 255, 255, 255)
            }
        }
    }

    class ColorModifier @Inject constructor(
        private val getUIComponentPluginUsecase: GetUIComponentPluginUsecase,
        private val getColorStylePluginUsecase: GetColorStylePluginUsecase,
        private val nioFreshDrawableGetter: NIOFreshDrawableGetter) :
        AbstractModifier<View>("UpdateNIOColor") {

        override val tag: String = "NIOColorModifier"

        override fun modify(
            nioView: View?,
            screenType: ScreenType,
            orientationType: OrientationType
        ) {
            if (nioView == null) {
                return
            }

            // The lookup always pairs the Lockscreen state with the given orientation; a component
            // of another subtype makes the cast throw rather than yield null.
            val component = getUIComponentPluginUsecase.getUIComponent(
                screenType,
                ComponentType.NotificationIconOnly,
                DisplayType.get(DisplayType.State.Lockscreen, orientationType))
                    as UIComponent.NotificationIconOnly?

            if (component == null) {
                BriraLiaUtils.w(this, "No component $screenType, $orientationType")
                return
            }

            val colorStyle = getColorStylePluginUsecase.getColorStyle(component)
            val shadowStyle = colorStyle.shadowStyle

            if (nioView is TextView) {
                // Tints the existing background with the style color and draws the label in black
                // or white from getContrastColor, so the text stays readable on that fill.
                nioView.background.setTintList(ColorStateList.valueOf(colorStyle.color))
                nioView.alpha = component.alpha
                nioView.setTextColor(getContrastColor(colorStyle.color))
            } else if (nioView is ImageView) {
                // When the getter returns null, the view's current drawable is used, and after an
                // earlier run of this method that is the already shadowed bitmap set below.
                val newDrawable = nioFreshDrawableGetter.getFreshDrawable(nioView) ?: nioView.drawable
                val bitmap = drawableToBitmap(newDrawable)
                val height = bitmap.height
                val width = bitmap.width
                val color = colorStyle.color
                val shadowColor = shadowStyle.shadowColor
                val shadowRadius = shadowStyle.shadowRadius
                val shadowDx = shadowStyle.shadowDx
                val shadowDy = shadowStyle.shadowDy
                // Only a grayscale icon is recolored to the style color in imgShadow; a colored
                // icon keeps its own colors and just gets the shadow.
                val isIconGrayScaled = IconColorUtil.getInstance().isGrayscale(IconColorUtil.getInstance().getColorUtil(nioView.context), newDrawable)

                val processedBitmap =
                    imgShadow(bitmap, height, width, color, shadowColor, shadowRadius, shadowDx, shadowDy, isIconGrayScaled)
                // The color is now baked into the bitmap, and a leftover tint list would recolor
                // the shadow together with the icon.
                nioView.imageTintList = null
                nioView.alpha = component.alpha
                nioView.setImageBitmap(processedBitmap)
            } else {
                BriraLiaUtils.w(this, "Unknown type of NIO view")
            }
        }

        /**
         * A BitmapDrawable's own bitmap is returned as is, so it is shared with the drawable; any
         * other drawable is drawn into a new ARGB_8888 bitmap at its intrinsic size.
         */
        private fun drawableToBitmap(drawable: Drawable): Bitmap {
            var bitmap: Bitmap
            if (drawable is BitmapDrawable) {
                val bitmapDrawable = drawable as BitmapDrawable
                if (bitmapDrawable.bitmap != null) {
                    return bitmapDrawable.bitmap
                }
            }

            // Drawables without an intrinsic size report zero or a negative value, and
            // createBitmap rejects sizes below one, so they get a 1x1 bitmap.
            bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            }

            val canvas = Canvas(bitmap)
            // Bounds must be set before drawing, otherwise the drawable draws into its old or
            // empty bounds instead of filling the bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        /**
         * Builds an icon with a drop shadow at the same size as the source, since the caller
         * passes the bitmap's own height and width as the destination size.
         */
        @Suppress("NestedBlockDepth", "LongParameterList")
        private fun imgShadow(
            bm: Bitmap,
            dstHeight: Int,
            dstWidth: Int,
            iconColor: Int,
            shadowColor: Int,
            size: Float,
            dx: Float,
            dy: Float,
            isGrayScaled: Boolean
        ): Bitmap {
            // Alpha-only bitmap holding just the shadow shape; it is recycled once drawn into the
            // result.
            val mask = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ALPHA_8)

            val scaleToFit = Matrix()
            val src = RectF(0f, 0f, bm.width.toFloat(), bm.height.toFloat())
            // The icon is shrunk to leave room for the offset: a 48x48 icon with dx and dy of 2
            // fits a 46x46 box, and CENTER keeps the aspect ratio.
            val dst = RectF(0f, 0f, dstWidth - dx, dstHeight - dy)
            scaleToFit.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
            val dropShadow = Matrix(scaleToFit)
            // Same mapping shifted by (dx, dy), so the shadow copy lines up with the icon except
            // for the offset.
            dropShadow.postTranslate(dx, dy)

            val maskCanvas = Canvas(mask)
            val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            maskCanvas.drawBitmap(bm, scaleToFit, maskPaint)
            // SRC_OUT keeps the shifted copy only where the unshifted icon left no alpha, so the
            // mask holds just the sliver of shadow that shows past the icon's edge.
            maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            maskCanvas.drawBitmap(bm, dropShadow, maskPaint)

            // SOLID keeps the mask opaque inside and blurs outward by the shadow radius.
            val filter = BlurMaskFilter(size, BlurMaskFilter.Blur.SOLID)

            // Reset clears the SRC_OUT mode, which would otherwise also apply when the mask is
            // drawn into the result.
            maskPaint.reset()
            maskPaint.setAntiAlias(true)
            // Drawing an ALPHA_8 bitmap takes its color from the paint, so the mask comes out in
            // the shadow color.
            maskPaint.setColor(shadowColor)
            maskPaint.setMaskFilter(filter)
            maskPaint.setFilterBitmap(true)

            val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

            if (isGrayScaled) {
                // SRC_IN keeps the icon's alpha and replaces its color, turning a grayscale glyph
                // into the style color.
                val iconColorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                shadowPaint.colorFilter = iconColorFilter
            }

            shadowPaint.setFilterBitmap(true)
            val ret = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)
            val retCanvas = Canvas(ret)
            retCanvas.drawBitmap(mask, 0f, 0f, maskPaint)
            // Drawn after the shadow so the icon sits on top, using the unshifted mapping.
            retCanvas.drawBitmap(bm, scaleToFit, shadowPaint)
            mask.recycle()
            return ret
        }
    }

    class ScaleModifier @Inject constructor(
        private val getUIComponentPluginUsecase: GetUIComponentPluginUsecase
    ) : AbstractModifier<View>("UpdateNIOScale") {

        override val tag: String = "NIOScaleModifier"

        /**
         * No null check on the view: a null view passes neither type check below, so only the
         * lookup and its warning run.
         */
        @Suppress("ComplexMethod")
        override fun modify(nioView: View?, screenType: ScreenType, orientationType: OrientationType) {
            val component = getUIComponentPluginUsecase.getUIComponent(
                screenType,
                ComponentType.NotificationIconOnly,
                DisplayType.get(DisplayType.State.Lockscreen, orientationType))
                    as UIComponent.NotificationIconOnly?

            if (component == null) {
                BriraLiaUtils.w(this, "No component $screenType, $orientationType")
                return
            }

            if (nioView is TextView) {
                // Orientation is read from the component's display, not from the orientationType
                // parameter.
                val isLand = component.display.isLandScape
                nioView.includeFontPadding = false
                // Font padding is turned off so the text fits the scaled height set below; a 30px
                // size at scale 1.5 becomes 45px.
                nioView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(context, isLand) * component.scale)
                val params = nioView.layoutParams
                if (params != null) {
                    // toInt truncates, so a 33px height at scale 1.5 gives 49, not 50.
                    params.height = (getTextHeight(context, isLand) * component.scale).toInt()
                    // Assigning the params back makes the view lay itself out again with the new
                    // size; without layout params only the text size changes.
                    nioView.layoutParams = params
                }
            }

            if (nioView is ImageView) {
                val isLand = component.display.isLandScape
                val params = nioView.layoutParams
                if (params != null) {
                    // Both sides use the same scale, so an icon resized from its dimension
                    // resources keeps its proportions.
                    params.width = (getIconWidth(context, isLand) * component.scale).toInt()
                    params.height = (getIconHeight(context, isLand) * component.scale).toInt()
                    nioView.layoutParams = params
                }
            }
        }
    }
}
