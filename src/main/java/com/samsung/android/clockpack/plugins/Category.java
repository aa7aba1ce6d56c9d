/*
 * Enum of display categories, each holding its own single-bit value; getCategory maps an int back
 * to the constant with that value.
 */
package com.samsung.android.clockpack.plugins;

public enum Category {
  AOD(1),
  LOCK_SCREEN(1 << 1),
  CLEAR_COVER(1 << 2),
  STRIPE_COVER(1 << 3),
  SUB_UI(1 << 4),
  S_VIEW_WALLET_COVER(1 << 5),
  CAMERA_COVER(1 << 6),
  SUB_LAUNCHER(1 << 7);

  private final int value;

  Category(int value) {
    this.value = value;
  }

  public static Category getCategory(int category) {
    for(Category Category : values()) {
      if(Category.value == category) {
        return Category;
      }
    }

    // An unmatched input, such as 0 or a mask like 3, gives LOCK_SCREEN instead of null.
    return LOCK_SCREEN;
  }
}
