/*
 * Two UI level constants, LOW 1 and HIGH 2; ClockInfo defaults to HIGH.
 */
package com.samsung.android.clockpack.plugins.clock;

public class ClockUIType {
  public static final int UI_TYPE_LOW = 1;
  public static final int UI_TYPE_HIGH = 2;
}
