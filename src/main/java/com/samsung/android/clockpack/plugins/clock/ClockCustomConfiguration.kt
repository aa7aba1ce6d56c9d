/*
 * Stores a snapshot of selected Configuration values and a source directory through setTo. compare
 * then reports whether a new Configuration and directory match every stored value. The comparison
 * groups are orientation, screen metrics with uiMode, layout direction, fonts, first locale, theme
 * sequence and night dim. Three of the values are read reflectively and fall back to 0 when they
 * cannot be read, so on such a device those checks always match. Calling compare before setTo
 * compares against zeros, the default locale and an empty sourceDir.
 */
package com.samsung.android.clockpack.plugins.clock

import android.content.res.Configuration
import android.view.View

import java.util.Locale

class ClockCustomConfiguration {
    private var fontScale = 0.0f
    private var screenLayout = 0
    private var orientation = 0
    private var screenWidthDp = 0
    private var screenHeightDp = 0
    private var smallestScreenWidthDp = 0
    private var densityDpi = 0
    /**
     * Readable from outside and written only by setTo.
     */
    var uiMode = 0
        private set
    private var isRTL = false
    private var fontWeightAdjustment = 0
    private var flipFont = 0
    private var locale = Locale.getDefault()
    private var themeSeq = 0
    private var nightDim = 0

    var sourceDir = ""
    /**
     * setTo stores the passed object itself here; none of the compare methods read this field.
     */
    var configuration: Configuration? = null

    fun setTo(configuration: Configuration, sourceDir: String) {
        fontScale = configuration.fontScale
        screenLayout = configuration.screenLayout
        orientation = configuration.orientation
        screenWidthDp = configuration.screenWidthDp
        screenHeightDp = configuration.screenHeightDp
        smallestScreenWidthDp = configuration.smallestScreenWidthDp
        densityDpi = configuration.densityDpi
        uiMode = configuration.uiMode
        isRTL = isRTL(configuration)
        fontWeightAdjustment = configuration.fontWeightAdjustment
        flipFont = getFlipFont(configuration)
        // Only the first locale is kept, so a change in later locale preferences is not detected.
        locale = configuration.locales[0]
        themeSeq = getThemeSeq(configuration)
        nightDim = getNightDim(configuration)
        this.sourceDir = sourceDir
        this.configuration = configuration
    }

    /**
     * The checks short-circuit in this order, so a change in orientation alone returns false
     * without any reflective reads.
     */
    fun compare(configuration: Configuration, sourceDir: String): Boolean {
        return compareOrientation(configuration) &&
                compareScale(configuration) &&
                compareRTL(configuration) &&
                compareFont(configuration) &&
                compareLocale(configuration) &&
                compareThemeSeq(configuration) &&
                compareNightDim(configuration) &&
                this.sourceDir == sourceDir
    }

    fun compareOrientation(configuration: Configuration): Boolean {
        return orientation == configuration.orientation
    }

    fun compareRTL(configuration: Configuration): Boolean {
        return isRTL == isRTL(configuration)
    }

    fun compareFont(configuration: Configuration): Boolean {
        // fontScale uses exact float equality, so any nonzero difference counts as a change.
        return flipFont == getFlipFont(configuration) &&
                fontScale == configuration.fontScale &&
                fontWeightAdjustment == configuration.fontWeightAdjustment
    }

    fun compareScale(configuration: Configuration): Boolean {
        // uiMode is part of this group, so switching night mode fails compareScale.
        return screenLayout == configuration.screenLayout &&
                screenWidthDp == configuration.screenWidthDp &&
                screenHeightDp == configuration.screenHeightDp &&
                smallestScreenWidthDp == configuration.smallestScreenWidthDp &&
                densityDpi == configuration.densityDpi &&
                uiMode == configuration.uiMode
    }

    fun compareLocale(configuration: Configuration): Boolean {
        return locale == configuration.locales[0]
    }

    fun compareThemeSeq(configuration: Configuration): Boolean {
        return themeSeq == getThemeSeq(configuration)
    }

    fun compareNightDim(configuration: Configuration): Boolean {
        return nightDim == getNightDim(configuration)
    }

    private fun isRTL(config: Configuration): Boolean {
        // Direction comes from layoutDirection, not from the locale directly.
        return config.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    // The following fields are vendor additions to Configuration and are read reflectively; 0 when absent.
    private fun getFlipFont(config: Configuration): Int {
        // getDeclaredField searches only Configuration's own class. A missing field, denied access
        // or a non-Int value all end in the catch and yield 0.
        return try {
            val field = config.javaClass.getDeclaredField("FlipFont")
            field.isAccessible = true
            field.get(config) as Int
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Same reflective pattern as getFlipFont, returning 0 on any failure.
     */
    private fun getNightDim(config: Configuration): Int {
        return try {
            val field = config.javaClass.getDeclaredField("nightDim")
            field.isAccessible = true
            field.get(config) as Int
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Same reflective pattern as getFlipFont, returning 0 on any failure.
     */
    private fun getThemeSeq(config: Configuration): Int {
        return try {
            val field = config.javaClass.getDeclaredField("themeSeq")
            field.isAccessible = true
            field.get(config) as Int
        } catch (e: Exception) {
            0
        }
    }

    /**
     * flipFont is not included in this string.
     */
    override fun toString(): String {
        return "ClockCustomConfiguration{" +
                "fontScale=" + fontScale +
                ", screenLayout=" + screenLayout +
                ", orientation=" + orientation +
                ", screenWidthDp=" + screenWidthDp +
                ", screenHeightDp=" + screenHeightDp +
                ", smallestScreenWidthDp=" + smallestScreenWidthDp +
                ", densityDpi=" + densityDpi +
                ", uiMode=" + uiMode +
                ", isRTL=" + isRTL +
                ", fontWeightAdjustment=" + fontWeightAdjustment +
                ", locale=" + locale +
                ", themeSeq=" + themeSeq +
                ", nightDim=" + nightDim +
                ", mConfiguration=" + configuration +
                ", sourceDir=" + sourceDir +
                '}'
    }
}
