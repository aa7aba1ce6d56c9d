/*
 * Mutable record of one setting: id, name, type, keyword, custom preset, background index,
 * shortcut type, state, data, timeout and flags for apply-required, auto-dispose and selection.
 * equals compares only name, type, keyword, custom preset and background index, so two records
 * differing just in id, state, data, timeout, shortcut type or flags are equal. toString prints
 * every field for logging.
 */
package com.samsung.systemui.briralia.model.entity;

public class SettingEntity {
    public static final String SEP_SHORTCUT = "#";
    private boolean mApplyRequired;
    private boolean mAutoDispose;
    private int mBackgroundIndex;
    private String mData;
    private long mId;
    private String mKeyword;
    private String mName;
    private String mPresetCustom;
    private boolean mSelected;
    private String mShortcutType;
    private int mState;
    private int mTimeout;
    private int mType;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SettingEntity)) {
            return false;
        }
        SettingEntity entity = (SettingEntity) o;
        boolean equals = false;
        // Names match when both are null or both are non-null and equal; a null name never matches
        // a non-null one.
        boolean compareName = (getName() == null && entity.getName() == null) || !(getName() == null || entity.getName() == null || !getName().equals(entity.getName()));
        boolean compareType = getType() == entity.getType();
        boolean compareKeyword = (getKeyword() == null && entity.getKeyword() == null) || !(getKeyword() == null || entity.getKeyword() == null || !getKeyword().equals(entity.getKeyword()));
        // Compared through getPresetCustom, which turns null into an empty string, so a null
        // preset equals an empty one.
        boolean comparePresetCustom = (getPresetCustom() == null && entity.getPresetCustom() == null) || !(getPresetCustom() == null || entity.getPresetCustom() == null || !getPresetCustom().equals(entity.getPresetCustom()));
        // The flag stays false unless the background indices match; it is combined with the other
        // comparisons on return.
        if (getBackgroundIndex() == entity.getBackgroundIndex()) {
            equals = true;
        }
        return compareName && compareType && compareKeyword && comparePresetCustom && equals;
    }

    public boolean getAutoDispose() {
        return this.mAutoDispose;
    }

    public int getBackgroundIndex() {
        return this.mBackgroundIndex;
    }

    public String getData() {
        return this.mData;
    }

    public long getId() {
        return this.mId;
    }

    public String getKeyword() {
        return this.mKeyword;
    }

    public String getName() {
        return this.mName;
    }

    public String getPresetCustom() {
        // Never returns null: an unset preset reads as an empty string, which equals relies on.
        String str = this.mPresetCustom;
        return str == null ? "" : str;
    }

    public String getShortcutType() {
        return this.mShortcutType;
    }

    public int getState() {
        return this.mState;
    }

    /**
     * Returns the value stored by setTimeout.
     */
    public int getTimout() {
        return this.mTimeout;
    }

    public int getType() {
        return this.mType;
    }

    public boolean isApplyRequired() {
        return this.mApplyRequired;
    }

    public boolean isSelected() {
        return this.mSelected;
    }

    public void setApplyRequired(boolean applyRequired) {
        this.mApplyRequired = applyRequired;
    }

    public void setAutoDispose(boolean autoDispose) {
        this.mAutoDispose = autoDispose;
    }

    public void setBackgroundIndex(int backgroundIndex) {
        this.mBackgroundIndex = backgroundIndex;
    }

    public void setData(String data) {
        this.mData = data;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setPresetCustom(String presetCustom) {
        this.mPresetCustom = presetCustom;
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
    }

    public void setShortcutType(String shortcutType) {
        this.mShortcutType = shortcutType;
    }

    public void setState(int state) {
        this.mState = state;
    }

    public void setTimeout(int timeout) {
        this.mTimeout = timeout;
    }

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public String toString() {
        // Starts with a newline so several entities logged together print one per line, and ends
        // with a trailing separator.
        String stringInfo = "\nmId[" + this.mId + "], ";
        stringInfo += "mName[" + this.mName + "], ";
        stringInfo += "mApplyRequired[" + this.mApplyRequired + "], ";
        stringInfo += "mSelected[" + this.mSelected + "], ";
        stringInfo += "mType[" + this.mType + "], ";
        stringInfo += "mKeyword[" + this.mKeyword + "], ";
        // Reads the raw field, so an unset preset prints as null here although getPresetCustom
        // would give an empty string.
        stringInfo += "mPresetCustom[" + this.mPresetCustom + "], ";
        stringInfo += "mBackgroundIndex[" + this.mBackgroundIndex + "], ";
        stringInfo += "mShortcutType[" + this.mShortcutType + "], ";
        stringInfo += "mState[" + this.mState + "], ";
        stringInfo += "mData[" + this.mData + "], ";
        stringInfo += "mTimeout[" + this.mTimeout + "], ";
        stringInfo += "mAutoDispose[" + this.mAutoDispose + "], ";
        return stringInfo;
    }
}
