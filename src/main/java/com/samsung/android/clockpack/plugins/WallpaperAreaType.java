/*
 * Runtime-retained annotation whose string constants name wallpaper areas; ClockInfo defaults its
 * area to MID.
 */
package com.samsung.android.clockpack.plugins;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WallpaperAreaType {
  String TOP = "top";
  String STATUSBAR = "statusbar";
  String NAVIBAR = "navibar";
  String MID = "mid";
  String BOTTOM = "bottom";
  String BACKGROUND = "background";
  /**
   * The SUB_ constants hold the bare values left, center and right.
   */
  String SUB_LEFT = "left";
  String SUB_CENTER = "center";
  String SUB_RIGHT = "right";
  String NONE = "none";
}
