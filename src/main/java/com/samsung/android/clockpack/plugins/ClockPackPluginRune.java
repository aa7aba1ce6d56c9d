/*
 * Reports which plugin features are supported; only the exact string "basic" returns true.
 */
package com.samsung.android.clockpack.plugins;

import android.text.TextUtils;

public class ClockPackPluginRune {
  @SuppressWarnings("unused")
  public static final int VERSION = 1;

  public static boolean isSupportFeature(String feature) {
    // A null or empty feature throws IllegalStateException instead of returning false.
    if (TextUtils.isEmpty(feature)) {
      throw new IllegalStateException("feature is empty.");
    }

    if (TextUtils.equals(feature, "basic")) {
      return true;
    }

    return false;
  }
}
