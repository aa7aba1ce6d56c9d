package com.samsung.android.clockpack.plugins.clock;

import android.os.Bundle;

import com.samsung.android.clockpack.plugins.Category;
import com.samsung.android.clockpack.plugins.Plugin;

import java.util.ArrayList;

public interface ClockProvider extends Plugin {
  String ACTION = "com.samsung.android.clockpack.action.PLUGIN_CLOCK";
  int VERSION = 1;

  /**
   * These values equal the Category enum bit values and must stay in step with them for
   * Category.getCategory to map them back.
   */
  int CATEGORY_AOD = 1;
  int CATEGORY_LOCK_SCREEN = 1 << 1;
  int CATEGORY_CLEAR_COVER = 1 << 2;
  /**
   * Same bit as Category.STRIPE_COVER, under a different name.
   */
  int CATEGORY_CLEAR_SIDE_COVER = 1 << 3;
  int CATEGORY_SUB_UI = 1 << 4;
  int CATEGORY_S_VIEW_WALLET_COVER = 1 << 5;
  int CATEGORY_CAMERA_COVER = 1 << 6;

  /**
   * Get clock fonts for all clock types which are changed by font style.
   */
  int[] getClockFontList();
  /**
   * Optional key-value stored per clock can be exploited though this function.
   */
  Bundle getExtraData(Bundle state, int clockType);
  /**
   * Narration string for TalkBack.
   */
  String getClockContentDescription(ClockInfo clockInfo, Category category);
  /**
   * Readable name of clock style in the clock UX
   */
  String getClockName(int clockType, int layoutId);
  /**
   * Readable description about clock palette
   */
  String getClockPaletteDescription(PaletteItem paletteItem);
  /**
   * Returns a clockGroup of a given clockType.
   */
  int getClockGroup(int clockType, int layoutId);
  /**
   * Returns information about a given clock type.
   */
  ClockInfo getClockInfo(int clockType, Category category);
  /**
   * Returns a ArrayList of clock information.
   */
  ArrayList<ClockInfo> getClockInfoList(Category category);
  /**
   * Returns a view of a given clock type.
   *
   * @param clockType the ClockType to create an instance
   * @param layoutId  clock View Id
   */
  ClockView getClockView(int clockType, int layoutId);
  /**
   * Returns a clock palette controller interface.
   */
  IPaletteController getPaletteController();
  /**
   * Returns the default clock type for a given category.
   */
  @SuppressWarnings("unused")
  int getDefaultClockType(int category);
  /**
   * Returns whether the font of a given clock type can be changed.
   */
  boolean isFontChangeableClock(int clockType);
  /**
   * Check clock plugin feature availability.
   */
  boolean isSupportFeature(String feature);
}
