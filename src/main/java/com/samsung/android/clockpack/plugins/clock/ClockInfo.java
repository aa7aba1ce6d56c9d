/*
 * Describes one clock style for a category: a fixed type, layout and category plus mutable display
 * and customization settings. A provider builds an instance with the constructor and then fills it
 * through setters; setClockGroup must run before setFaceClockType, or the face type is not stored.
 * Customization support is read from bit flags in mCustomType, and some flags also need their
 * matching arrays to be set. equals compares entries and clone copies them, with clone sharing the
 * array references.
 */
package com.samsung.android.clockpack.plugins.clock;

import com.samsung.android.clockpack.plugins.Category;
import com.samsung.android.clockpack.plugins.WallpaperAreaType;

public class ClockInfo implements Cloneable {

  /**
   * Shared placeholder instance with clock type 0, layout 0 and the AOD category.
   */
  public static final ClockInfo EMPTY = new ClockInfo(0, 0, Category.AOD);

  /**
   * Identity fields are set only by the constructor; mClockType and mCategory, together with
   * mFaceClockType, decide equals.
   */
  private final Category mCategory;
  private final int mClockType;
  private final int mLayoutId;

  private int mClockGroup;
  private String mName;
  private boolean mDefault;
  private int mSettingGroup = ClockSettingGroup.SETTING_GROUP_NONE;
  private int mClockUIType = ClockUIType.UI_TYPE_HIGH;
  private boolean mHasWallpaper = false;
  private String mAreaOnWallpaper = WallpaperAreaType.MID;
  /**
   * Stays INVALID_CLOCK_TYPE (-1) unless it is set while the group is GROUP_FACE_CLOCK;
   * getClockType uses it only when it is positive.
   */
  private int mFaceClockType = ClockType.INVALID_CLOCK_TYPE;
  private int[] mCustomImageColorArray;
  private String[] mCustomAnimationStringArray;
  private int[] mCustomColorDuoUpperArray;
  private int[] mCustomColorDuoLowerArray;
  /**
   * Bit mask of ClockCustomType flags; the default TEXT_COLOR (1) makes isSupportTextColorCustom
   * true until setCustomType replaces it.
   */
  private int mCustomType = ClockCustomType.CUSTOM_TYPE_TEXT_COLOR;
  /**
   * Defaults to PIVOT_CENTER, the OR of the vertical and horizontal center bits.
   */
  private int mScalePivot = ClockScalePivot.PIVOT_CENTER;

  /**
   * Divisor applied to the animation array length for the two watchface types checked in
   * getCustomAnimationArraySize.
   */
  private static final int STATE_SIZE = 3;

  public ClockInfo(int clockType, int layoutId, Category category) {
    this.mClockType = clockType;
    this.mLayoutId = layoutId;
    this.mCategory = category;
  }

  /**
   * Two entries match on clock type, category and face type only; layout, name, group and custom
   * settings are ignored, so entries that differ only in layoutId compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || !(o instanceof ClockInfo)) {
      return false;
    }

    ClockInfo info = (ClockInfo) o;
    return mClockType == info.mClockType &&
         mCategory == info.mCategory &&
         mFaceClockType == info.mFaceClockType;
  }

  public String getAreaOnWallpaper() {
    return mAreaOnWallpaper;
  }

  public Category getCategory() {
    return mCategory;
  }

  public int getClockGroup() {
    return mClockGroup;
  }

  /**
   * A face-group entry with a positive face type reports that type; for example, group 8 with face
   * type 60000 returns 60000. With the default -1, or with any other group, it returns the
   * constructor type.
   */
  public int getClockType() {
    if (mClockGroup == ClockGroup.GROUP_FACE_CLOCK && mFaceClockType > 0) {
      return mFaceClockType;
    }
    return mClockType;
  }

  public int getClockUIType() {
    return mClockUIType;
  }

  /**
   * A null array gives 0. For TYPE_WATCHFACE_DIGITAL_CUTE_CHARACTER and FLOWER_GARDEN the length
   * is divided by STATE_SIZE using integer division, so both 9 and 10 strings give 3. Other types
   * return the raw length.
   */
  public int getCustomAnimationArraySize() {
    if (mCustomAnimationStringArray == null) {
      return 0;
    }
    if (mClockType == ClockType.TYPE_WATCHFACE_DIGITAL_CUTE_CHARACTER ||
        mClockType == ClockType.TYPE_WATCHFACE_DIGITAL_FLOWER_GARDEN) {
      return mCustomAnimationStringArray.length / STATE_SIZE;
    }
    return mCustomAnimationStringArray.length;
  }

  /**
   * Returns the stored array itself, so a caller that edits it changes this entry and any clone.
   */
  public String[] getCustomAnimationStringArray() {
    return mCustomAnimationStringArray;
  }

  public int[] getCustomColorDuoLowerArray() {
    return mCustomColorDuoLowerArray;
  }

  public int[] getCustomColorDuoUpperArray() {
    return mCustomColorDuoUpperArray;
  }

  public int[] getCustomImageColorArray() {
    return mCustomImageColorArray;
  }

  public int getCustomType() {
    return mCustomType;
  }

  public int getFaceClockType() {
    return mFaceClockType;
  }

  public int getLayoutId() {
    return mLayoutId;
  }

  public String getName() {
    return mName;
  }

  public int getScalePivot() {
    return mScalePivot;
  }

  public int getSettingGroup() {
    return mSettingGroup;
  }

  public boolean hasWallpaper() {
    return mHasWallpaper;
  }

  public boolean isDefault() {
    return mDefault;
  }

  /**
   * Each isSupport check masks mCustomType with one flag, and several flags can be set at once;
   * for example, 1 | (1 << 8) turns on both text color and animation.
   */
  public boolean isSupportARCustom() {
    return (mCustomType & ClockCustomType.CUSTOM_TYPE_AR) == ClockCustomType.CUSTOM_TYPE_AR;
  }

  /**
   * Animation also needs a non-null string array, so the flag alone gives false.
   */
  public boolean isSupportAnimationCustom() {
    return (mCustomType & ClockCustomType.CUSTOM_TYPE_ANIMATION) == ClockCustomType.CUSTOM_TYPE_ANIMATION &&
      mCustomAnimationStringArray != null;
  }

  /**
   * Color duo needs the flag plus both the upper and the lower arrays.
   */
  public boolean isSupportColorDuo() {
    return (mCustomType & ClockCustomType.CUSTOM_TYPE_COLOR_DUO) == ClockCustomType.CUSTOM_TYPE_COLOR_DUO &&
      mCustomColorDuoUpperArray != null && mCustomColorDuoLowerArray != null;
  }

  public boolean isSupportGradientFont() {
    return (mCustomType & ClockCustomType.CUSTOM_TYPE_GRADIENT_FONT) == ClockCustomType.CUSTOM_TYPE_GRADIENT_FONT;
  }

  /**
   * Because && binds tighter than ||, this is true if color duo or gradient font is supported, or
   * if the image color flag is set and its array is non-null. A mask of just 1 << 20 with no
   * arrays returns true.
   */
  public boolean isSupportImageColorCustom() {
	  return (isSupportColorDuo() || isSupportGradientFont()
        || (mCustomType & ClockCustomType.CUSTOM_TYPE_IMAGE_COLOR) == ClockCustomType.CUSTOM_TYPE_IMAGE_COLOR && mCustomImageColorArray != null);
  }

  public boolean isSupportTextColorCustom() {
    return (mCustomType & ClockCustomType.CUSTOM_TYPE_TEXT_COLOR) == ClockCustomType.CUSTOM_TYPE_TEXT_COLOR;
  }

  /**
   * SETTING_GROUP_NONE (1) is the default, so this returns false until setSettingGroup assigns
   * another group.
   */
  public boolean isVisibleSettingGroup() {
    return mSettingGroup != ClockSettingGroup.SETTING_GROUP_NONE;
  }

  public void setAreaOnWallpaper(String areaOnWallpaper) {
    this.mAreaOnWallpaper = areaOnWallpaper;
  }

  @SuppressWarnings("unused")
  public void setClockGroup(int clockGroup) {
    this.mClockGroup = clockGroup;
  }

  public void setClockUIType(int clockUIType) {
    this.mClockUIType = clockUIType;
  }

  public void setCustomAnimationStringArray(String[] customAnimationStringArray) {
    this.mCustomAnimationStringArray = customAnimationStringArray;
  }

  public void setCustomColorDuoLowerArray(int[] customColorDuoLowerArray) {
  this.mCustomColorDuoLowerArray = customColorDuoLowerArray;
  }

  public void setCustomColorDuoUpperArray(int[] customColorDuoUpperArray) {
    this.mCustomColorDuoUpperArray = customColorDuoUpperArray;
  }

  public void setCustomImageColorArray(int[] customImageColorArray) {
    this.mCustomImageColorArray = customImageColorArray;
  }

  public void setCustomType(int customType) {
    this.mCustomType = customType;
  }

  public void setDefault(boolean isDefault) {
    this.mDefault = isDefault;
  }

  /** Only applies to face clocks; ignored for other clock groups. */
  @SuppressWarnings("unused")
  public void setFaceClockType(int clockType) {
    // Reads the current group, so calling this before setClockGroup(GROUP_FACE_CLOCK) leaves the
    // face type at -1 without any error.
    if (mClockGroup == ClockGroup.GROUP_FACE_CLOCK) {
      this.mFaceClockType = clockType;
    }
  }

  public void setHasWallpaper(boolean hasWallpaper) {
    this.mHasWallpaper = hasWallpaper;
  }

  public void setName(String name) {
    this.mName = name;
  }

  @SuppressWarnings("unused")
  public void setScalePivot(int scalePivot) {
    this.mScalePivot = scalePivot;
  }

  @SuppressWarnings("unused")
  public void setSettingGroup(int settingGroup) {
    this.mSettingGroup = settingGroup;
  }

  /**
   * Builds a debug line that lists the scalar fields and, for each array, only its length or null;
   * mLayoutId is not included.
   */
  @Override
  public String toString() {
    StringBuilder details = new StringBuilder(1024);
    details.append("[ClockInfo: ");
    details.append("ClockType = ").append(mClockType);
    details.append(", Category = ").append(mCategory);
    details.append(", Name = ").append(mName);
    details.append(", Default = ").append(mDefault);
    details.append(", mClockGroup = ").append(mClockGroup);
    details.append(", mSettingGroup = ").append(mSettingGroup);
    details.append(", mClockUIType = ").append(mClockUIType);
    details.append(", FaceClockType = ").append(mFaceClockType);
    details.append(", mHasWallpaper = ").append(mHasWallpaper);
    details.append(", mAreaOnWallpaper = ").append(mAreaOnWallpaper);
    details.append(", mScalePivot = ").append(mScalePivot);
    details.append(", mCustomType = ").append(mCustomType);
    details.append(", mCustomImageColorArray = ").append(mCustomImageColorArray == null ? "null" : mCustomImageColorArray.length);
    details.append(", mCustomAnimationStringArray = ").append(mCustomAnimationStringArray == null ? "null" : mCustomAnimationStringArray.length);
    details.append(", mCustomColorDuoUpperArray = ").append(mCustomColorDuoUpperArray == null ? "null" : mCustomColorDuoUpperArray.length);
    details.append(", mCustomColorDuoLowerArray = ").append(mCustomColorDuoLowerArray == null ? "null" : mCustomColorDuoLowerArray.length);
    details.append("]");
    return details.toString();
  }

  /**
   * Copies every field through the constructor instead of super.clone. The four arrays are shared
   * by reference, not duplicated, so an edit to an array shows in both copies.
   */
  @Override
  public ClockInfo clone() {

    ClockInfo newInfo = new ClockInfo(mClockType, mLayoutId, mCategory);
    newInfo.mClockGroup = mClockGroup;
    newInfo.mName = mName;
    newInfo.mDefault = mDefault;
    newInfo.mSettingGroup = mSettingGroup;
    newInfo.mFaceClockType = mFaceClockType;
    newInfo.mClockUIType = mClockUIType;
    newInfo.mHasWallpaper = mHasWallpaper;
    newInfo.mAreaOnWallpaper = mAreaOnWallpaper;
    newInfo.mScalePivot = mScalePivot;
    newInfo.mCustomType = mCustomType;
    newInfo.mCustomImageColorArray = mCustomImageColorArray;
    newInfo.mCustomAnimationStringArray = mCustomAnimationStringArray;
    newInfo.mCustomColorDuoUpperArray = mCustomColorDuoUpperArray;
    newInfo.mCustomColorDuoLowerArray = mCustomColorDuoLowerArray;

    return newInfo;
  }
}
