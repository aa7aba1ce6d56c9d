/*
 * Draws a battery icon as a custom View, with a fixed level of 84 and charging on. The icon is
 * made of two battery drawables tinted with the charge colour, a level fill, and a charging bolt
 * filled with a two-colour gradient. The inner frame is not known in advance, so draw first
 * renders both drawables into an offscreen bitmap and scans pixel alpha outward from the centre to
 * find it. Sizes come from onSizeChanged, and colours and paints come from lazy providers. The
 * companion functions build paints and positions from the same private colour getters.
 */
package com.samsung.systemui.briralia.model.resource

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.samsung.systemui.briralia.R
import kotlin.Lazy
import briralia.LazyBatteryMeterProvider
import briralia.LazyResourceProvider
import briralia.BriraLiaUtils
import briralia.TagProvider

class BatteryMeterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), TagProvider {

    override val tag: String
        get() = "BatteryMeterView"
    /**
     * Each value is computed by its provider on the first read of value and then reused for later
     * draws.
     */
    private val chargeColor: Lazy<Int> = lazy(LazyResourceProvider(context, 0)) as Lazy<Int>
    private val lightningBoltDarkColor: Lazy<Int> = lazy(LazyResourceProvider(context, 1)) as Lazy<Int>
    private val colorPositions: Lazy<IntArray> = lazy(LazyBatteryMeterProvider(this,0))
    private val batteryLevelBackgroundPaint: Lazy<Paint>  = lazy(LazyBatteryMeterProvider(this,1))
    private val lightningBoltLowerPaint: Lazy<Paint> = lazy(LazyBatteryMeterProvider(this,2))
    private val lightningBoltUpperPaint: Lazy<Paint> = lazy(LazyBatteryMeterProvider(this,3))

    private fun getChargeColor() = chargeColor.value
    private fun getColorPositions() = colorPositions.value
    private fun getBatteryLevelBackgroundPaint() = batteryLevelBackgroundPaint.value
    /**
     * This getter returns a new Paint on each read. Its alpha comes from the charge colour while
     * its RGB is fixed at 204, and SRC mode makes it replace canvas pixels rather than blend with
     * them.
     */
    private val batteryLevelPaint: Paint
        get() {
            return Paint(Paint.ANTI_ALIAS_FLAG).apply {
                isDither = true
                strokeWidth = 0f
                style = Paint.Style.FILL_AND_STROKE
                color = Color.argb(Color.alpha(this@BatteryMeterView.chargeColor.value), 204, 204, 204)
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
            }
        }

    private fun getLightningBoltDarkColor() = lightningBoltDarkColor.value
    private fun getLightningBoltLowerPaint() = lightningBoltLowerPaint.value
    private fun getLightningBoltUpperPaint() = lightningBoltUpperPaint.value

    /**
     * The level and charging state are constants, so every draw shows the same icon; a level of 84
     * selects the middle cases in the branches below.
     */
    private val batteryLevel = 84
    private val charging = true

    /**
     * These are set in onSizeChanged and used for drawable bounds, the probe bitmap and the scan
     * limits. Both stay 0 until the first size change, and Bitmap.createBitmap throws for a zero
     * width or height.
     */
    var currentWidth: Int = 0
    var currentHeight: Int = 0

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        this.currentHeight = h
        this.currentWidth = w
    }

    override fun draw(c: Canvas) {
        super.draw(c)

        val chargeColor = getChargeColor()
        val iconTint = chargeColor

        var iconColorDrawable = context.getDrawable(R.drawable.stat_sys_battery_over_95)
        var iconColorTintFilter = PorterDuffColorFilter(
            getChargeColor(),
            PorterDuff.Mode.SRC_ATOP
        )
        iconColorDrawable?.colorFilter = iconColorTintFilter
        iconColorDrawable?.setBounds(0, 0,this.currentWidth, this.currentHeight)
        // The full drawable is drawn at alpha 255 only from level 96 up; at 84 it gets alpha 102.
        if (batteryLevel < 96) {
            iconColorDrawable?.alpha = 102
        } else {
            iconColorDrawable?.alpha = 255
        }

        var iconAlphaDrawable = context.getDrawable(R.drawable.stat_sys_battery_under_15)
        var iconAlphaTintFilter = PorterDuffColorFilter(
            iconTint,
            PorterDuff.Mode.SRC_ATOP
        )
        iconAlphaDrawable?.colorFilter = iconAlphaTintFilter
        iconAlphaDrawable?.setBounds(0, 0, this.currentWidth, this.currentHeight)
        // The low-level drawable is dimmed to 102 only at level 4 or below; at 84 it is opaque.
        if (batteryLevel <= 4) {
            iconAlphaDrawable?.alpha = 102
        } else {
            iconAlphaDrawable?.alpha = 255
        }

        // This offscreen bitmap is only for measuring. Both drawables are drawn into it so their
        // pixel alpha can be sampled, and they are drawn again on the real canvas further down.
        var bitmap  =
            Bitmap.createBitmap(this.currentWidth, this.currentHeight, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(bitmap)

        iconColorDrawable?.draw(bitmapCanvas)
        iconAlphaDrawable?.draw(bitmapCanvas)

        var batteryIconFrame = Rect()

        val currentCenterX = this.currentWidth / 2
        val currentCenterY = this.currentHeight / 2

        var alphaValueTop: Int
        var alphaValueBottom: Int

        // The thresholds match the drawable alphas set above. At level 84, the top, left and right
        // scans look for alpha 102 and the bottom scan looks for 255.
        when {
            batteryLevel >= 96 -> {
                alphaValueTop = 255
                alphaValueBottom = 255
            }
            batteryLevel !in 5..95 -> {
                alphaValueTop = 102
                alphaValueBottom = 102
            }
            else -> {
                alphaValueTop = 102
                alphaValueBottom = 255
            }
        }

        // top alphaValue
        var i = currentCenterY
        var top = i
        // Walks up the centre column. At the first pixel at or above the threshold, top becomes
        // the row just below it, so the frame starts inside the outline; with no hit, top ends at
        // 0.
        while (i > 0) {
            val color = bitmap.getPixel(currentCenterX, i)
            if (Color.alpha(color) >= alphaValueTop) {
                top = i + 1
                break
            }
            i--
            top = i
        }

        // bottom alphaValue
        var j = currentCenterY
        var bottom = j
        // Walks down the centre column and stops at the first matching row, leaving bottom on that
        // row; with no hit it ends at currentHeight.
        while (j < currentHeight) {
            val color = bitmap.getPixel(currentCenterX, j)
            if (Color.alpha(color) >= alphaValueBottom) {
                break
            }
            j++
            bottom = j
        }

        // left
        var k = currentCenterX
        var left = k
        // Walks left along the centre row; left stays on the first matching column, or ends at 0
        // with no hit.
        while (k > 0) {
            val color = bitmap.getPixel(k, currentCenterY)
            if (Color.alpha(color) >= alphaValueTop) {
                break
            }
            k--
            left = k
        }

        // right
        var l = currentCenterX
        var right = l
        // right is always one past the column just tested, so a hit at column 70 gives 71, and no
        // hit ends at currentWidth.
        while (l < currentWidth) {
            right = l + 1
            val color = bitmap.getPixel(l, currentCenterY)
            if (Color.alpha(color) >= alphaValueTop) {
                break
            }
            l++
        }

        BriraLiaUtils.logDebug(this,
        "currentWidth : ${this.currentWidth}, " +
                "currentHeight : ${this.currentHeight}, " +
                "centerX : ${currentCenterX}, " +
                "centerY : ${currentCenterY}, " +
                "top : $top, " +
                "bottom : $bottom, " +
                "right : $right, " +
                "left : $left")

        // Rect bottom is exclusive, so adding 1 keeps the matched bottom row inside the frame, as
        // right already does for its column.
        batteryIconFrame.set(left, top, right, bottom + 1)

        // These draws go to the real canvas. The frame found above only places the fill and bolt
        // painted over them.
        iconColorDrawable?.draw(c)
        iconAlphaDrawable?.draw(c)

        // Above the first colour position, the level is mapped onto the range 15 to 95. At 84 this
        // gives (84 - 15) / 80 = 0.8625, so a 40-pixel-high frame gets a fillHeight of 34 after
        // truncation.
        val levelFraction: Float = when {
            batteryLevel >= 96 -> 1f
            batteryLevel <= getColorPositions()[0] -> 0f
            else -> ((batteryLevel - 15) / 80f)
        }

        val fillHeight = (batteryIconFrame.height() * levelFraction).toInt()
        val fillRect = Rect()
        val fillTop = (batteryIconFrame.bottom - fillHeight)
        val backgroundRect = Rect()
        // The background covers the part of the frame above the level, from its top down to
        // fillTop.
        backgroundRect.set(batteryIconFrame.left, batteryIconFrame.top, batteryIconFrame.right, fillTop)
        c.drawRect(backgroundRect, getBatteryLevelBackgroundPaint())

        // The getter makes a new Paint on each read, so one Paint is kept here and used for both
        // the colour and the drawRect below.
        val levelPaint = batteryLevelPaint
        // This replaces the grey set by the getter, so the fill is drawn in the full charge
        // colour.
        levelPaint.color = iconTint
        fillRect.set(batteryIconFrame.left, fillTop, batteryIconFrame.right, batteryIconFrame.bottom)
        c.drawRect(fillRect, levelPaint)

        // The gradient runs from the frame bottom to its top. Its two equal middle stops make a
        // hard edge at the level, with the lower bolt colour below it and the upper colour above.
        // With a fillHeight of 34 out of 40, both middle stops are 0.85.
        if (charging) {

            val gradientPositionList = mutableListOf<Float>()
            gradientPositionList.add(0f)
            gradientPositionList.add(fillHeight.toFloat() / batteryIconFrame.height())
            gradientPositionList.add(fillHeight.toFloat() / batteryIconFrame.height())
            gradientPositionList.add(1f)

            val gradientPositions = FloatArray(gradientPositionList.size)
            for (n in gradientPositions.indices) {
                gradientPositions[n] = gradientPositionList[n]
            }

            val chargeColorList = mutableListOf<Int>()
            chargeColorList.add(getLightningBoltLowerPaint().color)
            chargeColorList.add(getLightningBoltLowerPaint().color)
            chargeColorList.add(getLightningBoltUpperPaint().color)
            chargeColorList.add(getLightningBoltUpperPaint().color)

            val gradientColors = IntArray(chargeColorList.size)
            for (m in gradientColors.indices) {
                gradientColors[m] = chargeColorList[m]
            }

            val shader = LinearGradient(
                0f,
                batteryIconFrame.bottom.toFloat(),
                0f,
                batteryIconFrame.top.toFloat(),
                gradientColors,
                gradientPositions,
                Shader.TileMode.CLAMP
            )

            // The !! throws if the charging drawable cannot be loaded.
            val boltDrawable: Drawable = context.getDrawable(R.drawable.stat_sys_battery_charging)!!

            boltDrawable.let {
                val shapeDrawable = it
                context.run {
                    val width: Int = this@BatteryMeterView.currentWidth
                    val height: Int = this@BatteryMeterView.currentHeight
                    val shapePaint = Paint()
                    shapePaint.color = -16777216
                    shapePaint.isDither = false
                    shapePaint.strokeWidth = 10f
                    shapePaint.style = Paint.Style.FILL_AND_STROKE
                    shapePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    shapePaint.shader = shader
                    Matrix().let { matrix ->
                        shader.getLocalMatrix(matrix)
                        matrix.postRotate(0.0f, width / 2f, height / 2f)
                        shader.setLocalMatrix(matrix)
                    }
                    shapeDrawable.setBounds(0, 0, width, height)
                    // The bolt is drawn into its own bitmap, and then a full-size rectangle with
                    // the gradient shader is drawn over it in SRC_IN mode. That keeps the gradient
                    // only where the bolt has pixels, and the result is wrapped in a
                    // BitmapDrawable and drawn on the canvas.
                    Bitmap.createBitmap(
                        width,
                        height,
                        Bitmap.Config.ARGB_8888
                    ).let {
                        val bitmapCanvas = Canvas(it)
                        shapeDrawable.draw(bitmapCanvas)
                        bitmapCanvas.drawRect(
                            0.0f,
                            0.0f,
                            width.toFloat(),
                            height.toFloat(),
                            shapePaint
                        )
                        BitmapDrawable(getResources(), it)
                    }.let {
                        it.setBounds(0, 0, this@BatteryMeterView.currentWidth, this@BatteryMeterView.currentHeight)
                        it.draw(c)
                    }
                }
            }


        }
    }

    companion object{
        /**
         * Uses the same RGB as the charge colour, with alpha fixed at 102.
         */
        @JvmStatic
        fun createChargeOverlayPaint(view: BatteryMeterView) : Paint{
            return Paint(Paint.ANTI_ALIAS_FLAG).apply {
                isAntiAlias = true
                color = Color.argb(
                    102, Color.red(view.getChargeColor()),
                    Color.green(view.getChargeColor()),
                    Color.blue(view.getChargeColor())
                )
                style = Paint.Style.FILL_AND_STROKE
                strokeWidth = 0f
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
            }
        }

        /**
         * A plain paint with the charge colour and default flags, unlike the anti-aliased paints
         * here.
         */
        @JvmStatic
        fun createChargePaint(view: BatteryMeterView) : Paint{
            return Paint().also {
                it.color = view.getChargeColor()
            }
        }

        @JvmStatic
        fun createLightningBoltDarkPaint(view: BatteryMeterView) : Paint{
            return Paint(Paint.ANTI_ALIAS_FLAG).also {
                it.color = view.getLightningBoltDarkColor()
            }
        }

        @JvmStatic
        fun createColorPositions(view: BatteryMeterView) : IntArray{
            return intArrayOf(4, view.getChargeColor(), 100, view.getChargeColor())
        }
    }
}
