package com.samsung.android.clockpack.plugins.clock;

public class ClockSettingGroup {
  /**
   * This is ClockInfo's default setting group; isVisibleSettingGroup is false only for this value.
   */
  public static final int SETTING_GROUP_NONE = 1;   // Not use
  public static final int SETTING_GROUP_MAIN = 2;   // Main clock group
  public static final int SETTING_GROUP_MORE = 3;   // More clock group
  public static final int SETTING_GROUP_IMAGE = 4;  // Image clock group
  public static final int SETTING_GROUP_GRAPHIC = 5;  // Graphic clock group
}
