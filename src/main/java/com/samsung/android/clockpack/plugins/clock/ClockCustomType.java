package com.samsung.android.clockpack.plugins.clock;

/**
 * Values are bit flags combined into ClockInfo's custom type, so each must stay a distinct power
 * of two; zero means no customization.
 */
public class ClockCustomType {
  public static final int       CUSTOM_TYPE_NONE = 0;
  public static final int CUSTOM_TYPE_TEXT_COLOR = 1;                     // Text color custom feature.
  public static final int CUSTOM_TYPE_ANIMATION = 1 << 8;                 // Change clock animation.
  public static final int CUSTOM_TYPE_COLOR_DUO = 1 << 12;                // Text color custom duo feature.
  public static final int CUSTOM_TYPE_IMAGE_COLOR = 1 << 4;               // Change color image.
  public static final int CUSTOM_TYPE_AR = 1 << 16;                       // Change AR Style
	public static final int CUSTOM_TYPE_GRADIENT_FONT = 1 << 20;					   // Change Gradient font.

}
