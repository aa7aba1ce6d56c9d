package com.samsung.android.clockpack.plugins.clock;

/**
 * Digital and analog use 1 and 2 while the rest count up from 3, so these are plain ids, not
 * flags; never combine them with OR.
 */
public class ClockGroup {
  public static final int GROUP_DIGITAL_CLOCK = 1;          // Digital clock group
  public static final int GROUP_ANALOG_CLOCK = 1 << 1;      // Analog clock group
  public static final int GROUP_IMAGE_CLOCK = 3;  // Image clock group
  public static final int GROUP_CALENDAR_CLOCK = 4;         // Calendar clock group
  public static final int GROUP_WORLD_CLOCK = 5;       // World clock group
  public static final int GROUP_EDGE_CLOCK = 6;       // Edge clock group
  public static final int GROUP_THEME_CLOCK = 7;       // Theme clock group
  public static final int GROUP_FACE_CLOCK = 8;       // Face clock group
  public static final int GROUP_TODAYS_EVENT_CLOCK = 9;       // Todays Event clock group
  public static final int GROUP_FRIENDS_CLOCK = 10;       // Friends clock group
  public static final int GROUP_SIDE_CLOCK = 11;       // Side clock group
  public static final int GROUP_S_VIEW_WALLET_CLOCK = 12;       // S View Wallet clock group
  public static final int GROUP_WATCHFACE_CLOCK = 13;       // Watchface clock group
  public static final int GROUP_AR_CUSTOM_CLOCK = 14;       // AR Custom clock group
}
