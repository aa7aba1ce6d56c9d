/*
 * Integer identifiers for every clock style, packed into separate numeric ranges by family:
 * digital from 1, analog from 10000, custom face at 40000, other styles from 50000, face clocks
 * from 60000 in steps of 10000, friends from 90000 and watchface from 100000. Each type is a base
 * plus an offset, so a new type takes the next offset in its family and must stay below the next
 * base. ClockInfo stores these values, uses INVALID_CLOCK_TYPE as its unset face type and checks
 * two watchface types when it sizes animation arrays.
 */
package com.samsung.android.clockpack.plugins.clock;

public class ClockType {
  /**
   * Negative, so it never collides with a declared type; ClockInfo treats only face types above 0
   * as set.
   */
  public static final int INVALID_CLOCK_TYPE = -1;

  /**
   * None exist Clock type constants.
   */
  public static final int LAST_CLOCK_TYPE = 2000000000;

  /**
   * Digital offsets start at 1, so 0 is not a digital type; 0 is the clock type of
   * ClockInfo.EMPTY.
   */
  private static final int FIRST_DIGITAL_CLOCK = 0;
  /**
   * Digital clock type constants.
   */
  public static final int TYPE_DIGITAL_VERTICAL = FIRST_DIGITAL_CLOCK + 1;
  /**
   * Digital types run from 1 through 16, far below FIRST_ANALOG_CLOCK at 10000.
   */
  public static final int TYPE_DIGITAL_HORIZONTAL = FIRST_DIGITAL_CLOCK + 2;
  public static final int TYPE_DIGITAL_BIG_HOUR = FIRST_DIGITAL_CLOCK + 3;
  public static final int TYPE_DIGITAL_IMAGE_CUBE = FIRST_DIGITAL_CLOCK + 4;
  public static final int TYPE_DIGITAL_IMAGE_SEGMENT = FIRST_DIGITAL_CLOCK + 5;
  public static final int TYPE_DIGITAL_HORIZONTAL_TWO_LINE = FIRST_DIGITAL_CLOCK + 6;
  public static final int TYPE_DIGITAL_DUAL_CLOCK = FIRST_DIGITAL_CLOCK + 7;
  public static final int TYPE_DIGITAL_HORIZONTAL_HMS = FIRST_DIGITAL_CLOCK + 8;
  public static final int TYPE_DIGITAL_HORIZONTAL_TYPO = FIRST_DIGITAL_CLOCK + 9;
  public static final int TYPE_DIGITAL_HORIZONTAL_TYPO_DEX = FIRST_DIGITAL_CLOCK + 10;
  public static final int TYPE_DIGITAL_HORIZONTAL_SMALL = FIRST_DIGITAL_CLOCK + 11;
  public static final int TYPE_DIGITAL_HORIZONTAL_TYPO_RIGHT = FIRST_DIGITAL_CLOCK + 12;
  public static final int TYPE_DIGITAL_HORIZONTAL_BIG_TIME = FIRST_DIGITAL_CLOCK + 13;
  public static final int TYPE_DIGITAL_HORIZONTAL_BIG_TIME_BOTTOM = FIRST_DIGITAL_CLOCK + 14;
  public static final int TYPE_DIGITAL_HORIZONTAL_SMALL_BOTTOM = FIRST_DIGITAL_CLOCK + 15;
  /**
   * Highest digital offset, 16; a new digital type would take 17.
   */
  public static final int TYPE_DIGITAL_HORIZONTAL_AR_CLOCK = FIRST_DIGITAL_CLOCK + 16;

  /**
   * Unlike the digital base, this base is itself the first analog type, 10000.
   */
  private static final int FIRST_ANALOG_CLOCK = 10000;
  /**
   * Analog clock type constants.
   */
  public static final int TYPE_ANALOG_NUMBER_12H = FIRST_ANALOG_CLOCK;
  public static final int TYPE_ANALOG_PATHGRAPH_12H = FIRST_ANALOG_CLOCK + 1;
  public static final int TYPE_ANALOG_DOT_12H = FIRST_ANALOG_CLOCK + 2;
  public static final int TYPE_ANALOG_GRADATION_CIRCLE = FIRST_ANALOG_CLOCK + 3;
  public static final int TYPE_ANALOG_CIRCLE_60M = FIRST_ANALOG_CLOCK + 4;
  /**
   * Analog types end at 10005.
   */
  public static final int TYPE_ANALOG_CHRONO_4H_60M = FIRST_ANALOG_CLOCK + 5;

  /**
   * Other styles also start at the base itself; the trailing comments show each resulting value.
   */
  private static final int FIRST_OTHER_CLOCK = 50000;
  /**
   * etc clock type constants.
   */
  public static final int TYPE_IMAGE_CLOCK = FIRST_OTHER_CLOCK;                   // CLOCK_TYPE_IMAGE_CLOCK            = 50000;
  public static final int TYPE_CALENDAR_MONTH = FIRST_OTHER_CLOCK + 1;            // CLOCK_TYPE_CALENDAR_MONTH         = 50001;
  public static final int TYPE_DIGITAL_WORLD = FIRST_OTHER_CLOCK + 2;             // CLOCK_TYPE_DIGITAL_WORLD          = 50002;
  public static final int TYPE_DIGITAL_EDGE = FIRST_OTHER_CLOCK + 3;              // CLOCK_TYPE_DIGITAL_EDGE           = 50003;
  public static final int TYPE_NORMAL_THEME_CLOCK = FIRST_OTHER_CLOCK + 4;        // CLOCK_TYPE_NORMAL_THEME_CLOCK     = 50004;
  public static final int TYPE_NORMAL_THEME_IMAGE = FIRST_OTHER_CLOCK + 5;        // CLOCK_TYPE_NORMAL_THEME_IMAGE     = 50005;
  public static final int TYPE_SINGLE_THEME_CLOCK = FIRST_OTHER_CLOCK + 6;        // CLOCK_TYPE_SINGLE_THEME_CLOCK     = 50006;
  public static final int TYPE_SINGLE_THEME_IMAGE = FIRST_OTHER_CLOCK + 7;        // CLOCK_TYPE_SINGLE_THEME_IMAGE     = 50007;
  public static final int TYPE_NORMAL_THEME_DIGITAL_VERTICAL = FIRST_OTHER_CLOCK + 8;    // CLOCK_TYPE_NORMAL_THEME_DIGITAL_VERTICAL  = 50008;
  public static final int TYPE_NORMAL_THEME_DIGITAL_HORIZONTAL = FIRST_OTHER_CLOCK + 9;  // CLOCK_TYPE_NORMAL_THEME_DIGITAL_HORIZONTAL= 50009;
  public static final int TYPE_NORMAL_THEME_DIGITAL_DUAL = FIRST_OTHER_CLOCK + 10;        // CLOCK_TYPE_NORMAL_THEME_DIGITAL_DUAL      = 50010;
  public static final int TYPE_NORMAL_THEME_IMAGE_VERTICAL = FIRST_OTHER_CLOCK + 11;      // CLOCK_TYPE_NORMAL_THEME_IMAGE_VERTICAL    = 50011;
  public static final int TYPE_NORMAL_THEME_IMAGE_HORIZONTAL = FIRST_OTHER_CLOCK + 12;    // CLOCK_TYPE_NORMAL_THEME_IMAGE_HORIZONTAL  = 50012;
  public static final int TYPE_NORMAL_THEME_IMAGE_DUAL = FIRST_OTHER_CLOCK + 13;          // CLOCK_TYPE_NORMAL_THEME_IMAGE_DUAL        = 50013;
  public static final int TYPE_TODAYS_EVENT = FIRST_OTHER_CLOCK + 14;                     // CLOCK_TYPE_TODAYS_EVENT                   = 50014;
  public static final int TYPE_NORMAL_THEME_DIGITAL_TYPO = FIRST_OTHER_CLOCK + 15;        // CLOCK_TYPE_NORMAL_THEME_DIGITAL_TYPO      = 50015;
  public static final int TYPE_NORMAL_THEME_IMAGE_TYPO = FIRST_OTHER_CLOCK + 16;          // CLOCK_TYPE_NORMAL_THEME_IMAGE_TYPO        = 50016;
  public static final int TYPE_DIGITAL_SIDE_CLOCK = FIRST_OTHER_CLOCK + 17;               // CLOCK_TYPE_DIGITAL_SIDE_CLOCK             = 50017;
  public static final int TYPE_DIGITAL_SIDE_CLOCK_ROAMING = FIRST_OTHER_CLOCK + 18;       // CLOCK_TYPE_DIGITAL_SIDE_CLOCK_ROAMING     = 50018;
  public static final int TYPE_DIGITAL_S_VIEW_WALLET_CLOCK = FIRST_OTHER_CLOCK + 19;      // CLOCK_TYPE_DIGITAL_S_VIEW_WALLET_CLOCK    = 50019;
  /**
   * Last of the other types, 50020, below the face bases.
   */
  public static final int TYPE_DIGITAL_S_VIEW_WALLET_ROAMING_CLOCK = FIRST_OTHER_CLOCK + 20; // CLOCK_TYPE_DIGITAL_S_VIEW_WALLET_ROAMING_CLOCK  = 50020;

  /**
   * FaceClock type constants.
   */
  private static final int FIRST_FACE_CLOCK = 60000;
  /**
   * The custom face base, 40000, sits between the analog and the other ranges rather than next to
   * FIRST_FACE_CLOCK.
   */
  private static final int FIRST_CUSTOM_FACE_CLOCK = 40000;
  public static final int TYPE_FACE_CLOCK_CUSTOM = FIRST_CUSTOM_FACE_CLOCK;
  /**
   * Face types are their base stepped by 10000: 60000, 70000 and 80000.
   */
  public static final int TYPE_FACE_CLOCK_DIGITAL = FIRST_FACE_CLOCK;
  public static final int TYPE_FACE_CLOCK_ANALOG = FIRST_FACE_CLOCK + 10000;
  /**
   * TYPE_FACE_CLOCK_LETTER is 80000, which is 10000 below FIRST_FRIENDS_CLOCK.
   */
  public static final int TYPE_FACE_CLOCK_LETTER = FIRST_FACE_CLOCK + 20000;

  /**
   * Public, unlike the digital, analog, other and face bases, so code outside this class can refer
   * to it.
   */
  public static final int FIRST_FRIENDS_CLOCK = 90000;
  /**
   * Friends clock type constants.
   */
  public static final int TYPE_FRIENDS_DIGITAL_HORIZONTAL = FIRST_FRIENDS_CLOCK;
  public static final int TYPE_FRIENDS_DIGITAL_SINGLE_LINE = FIRST_FRIENDS_CLOCK + 1;
  public static final int TYPE_FRIENDS_DIGITAL_HORIZONTAL_SPLIT = FIRST_FRIENDS_CLOCK + 2;
  public static final int TYPE_FRIENDS_DIGITAL_VERTICAL_ITALIC = FIRST_FRIENDS_CLOCK + 3;
  /**
   * Friends types end at 90004.
   */
  public static final int TYPE_FRIENDS_DIGITAL_BOLD_HOUR = FIRST_FRIENDS_CLOCK + 4;

  /**
   * Also public; watchface types occupy 100000 through 100009.
   */
  public static final int FIRST_WATCHFACE_CLOCK = 100000;
  /**
   * Watchface clock types.
   */
  public static final int TYPE_WATCHFACE_DIGITAL_ANIMATION = FIRST_WATCHFACE_CLOCK;
  /**
   * ClockInfo divides the animation array length by its STATE_SIZE for this type and for
   * TYPE_WATCHFACE_DIGITAL_FLOWER_GARDEN.
   */
  public static final int TYPE_WATCHFACE_DIGITAL_CUTE_CHARACTER = FIRST_WATCHFACE_CLOCK + 1;
  public static final int TYPE_WATCHFACE_DIGITAL_COLOR_DUO = FIRST_WATCHFACE_CLOCK + 2;
  public static final int TYPE_WATCHFACE_DIGITAL_ANIMAL = FIRST_WATCHFACE_CLOCK + 3;
  public static final int TYPE_WATCHFACE_ANALOG_BIG_NUMBER = FIRST_WATCHFACE_CLOCK + 4;
  public static final int TYPE_WATCHFACE_ANALOG_ENDANGERED_ANIMALS = FIRST_WATCHFACE_CLOCK + 5;
  public static final int TYPE_WATCHFACE_DIGITAL_IMAGE_ACTIVE = FIRST_WATCHFACE_CLOCK + 6;
  public static final int TYPE_WATCHFACE_DIGITAL_ANIMATION_RIGHT = FIRST_WATCHFACE_CLOCK + 7;
  /**
   * Second type whose animation count is divided in ClockInfo.getCustomAnimationArraySize.
   */
  public static final int TYPE_WATCHFACE_DIGITAL_FLOWER_GARDEN = FIRST_WATCHFACE_CLOCK + 8;
  /**
   * Highest watchface offset, 9; every declared type stays below LAST_CLOCK_TYPE at 2000000000.
   */
  public static final int TYPE_WATCHFACE_ANALOG_GRADIENT_FONT = FIRST_WATCHFACE_CLOCK + 9;

}
