package com.samsung.android.clockpack.plugins.clock;

/**
 * Constants for specifying the pivot of clock to scale up/down.
 */
public class ClockScalePivot {
  /** Scale pivot left side position. */
  public static final int PIVOT_LEFT = 1;

  /** Scale pivot center (horizontal) position. */
  public static final int PIVOT_CENTER_HORIZONTAL = 1 << 4;

  /** Scale pivot right side position. */
  public static final int PIVOT_RIGHT = 1 << 8;

  /** Scale pivot top side position. */
  public static final int PIVOT_TOP = 1 << 12;

  /** Scale pivot center (vertical) position. */
  public static final int PIVOT_CENTER_VERTICAL = 1 << 16;

  /** Scale pivot bottom side position. */
  public static final int PIVOT_BOTTOM = 1 << 20;

  /** Scale pivot center position. */
  public static final int PIVOT_CENTER = PIVOT_CENTER_VERTICAL | PIVOT_CENTER_HORIZONTAL;
}
