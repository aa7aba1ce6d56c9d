package com.samsung.android.clockpack.plugins.clock;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Plugins extend this view to draw a clock; the constants below are the accepted arguments for
 * scale mode, font color type and parent type.
 */
public abstract class ClockView extends FrameLayout {
  public static final int      SCALE_MODE_NONE = 0;
  public static final int    SCALE_MODE_MEDIUM = 1;   // Medium size
  public static final int     SCALE_MODE_SMALL = 2;   // Small size
  /**
   * FONT_COLOR_NOT_FIXED is -1, so it sits outside the 0 and 1 color indices.
   */
  public static final int FONT_COLOR_NOT_FIXED = -1;  // Not fixed
  public static final int      FONT_COLOR_WHITE = 0;
  public static final int      FONT_COLOR_BLACK = 1;

  public static final int    PARENT_TYPE_NORMAL = 1;
  public static final int PARENT_TYPE_FULL_PAGE = 2;

  public ClockView(Context context) {
    super(context);
  }

  public ClockView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ClockView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Forces the clock view to redraw the current time.
   */
  public abstract void forceRefresh();
  /**
   * Clock type should be a type of ClockType.java file.
   */
  public abstract int getClockType();
  /**
   * Returns the date string color in the clock view.
   */
  public abstract int getDateColor();
  /**
   * Optional key-value stored per clock can be loaded from the coherent {@link #setExtraData} function.
   */
  public abstract Bundle getExtraData(Bundle bundle);
  /**
   * Check support scalable clock.
   */
  public abstract boolean isScalable();
  /**
   * Refreshes the clock time.
   */
  public abstract void refresh();
  /**
   * Changes the clock foreground colors.
   */
  public abstract void setAdaptiveColors(int dot, int hour, int minute, int second);
  /**
   * Sets the adaptive color for the given wallpaper type.
   */
  public abstract void setColorThemeAdaptiveColor(int wallpaperType);
  /**
   * Sets the adaptive color with color theme control.
   */
  public abstract void setColorThemeAdaptiveColor(int accentColor, boolean isThemeColor);
  /**
   * Applies a customized color.
   */
  @SuppressWarnings("unused")
  public abstract void setCustomColor(int color);
  /**
   * Sets the date visibility.
   */
  public abstract void setDateVisibility(int visibility);
  /**
   * Optional key-value stored per clock can be made by the coherent {@link #getExtraData} function.
   */
  public abstract void setExtraData(Bundle bundle);
  /**
   * Switches the clock foreground color between black and white.
   */
  public abstract void setFontColorType(int paletteIndex);
  /**
   * Called when the font style is changed.
   */
  public abstract void setFontType(int fontType);
  /**
   * Sets the palette index.
   */
  @SuppressWarnings("unused")
  public abstract void setPaletteIndex(int paletteIndex);
  /**
   * Sets the parent type (PARENT_TYPE_NORMAL or PARENT_TYPE_FULL_PAGE).
   */
  @SuppressWarnings("unused")
  public abstract void setParentType(int type);
  /**
   * Controls the clock size with the given scale and pivot.
   */
  public abstract void setScaleClock(float scale, int scalePivot);
  /**
   * Controls the clock size by scale mode.
   */
  public abstract void setScaleMode(int scaleMode);
  /**
   * Applies the given shadow style.
   */
  public abstract void setShadowStyle(ShadowStyle shadowStyle);
  /**
   * Sets the visibility of the clock digits.
   */
  public abstract void setTimeVisibility(int visibility);
  /**
   * Starts or stops drawing refresh.
   */
  public abstract void suspend(boolean isSuspend);
}
