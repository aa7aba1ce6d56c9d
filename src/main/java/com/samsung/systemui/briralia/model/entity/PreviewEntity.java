/*
 * Mutable description of a preview: origin, preset index, background index and path, and a
 * shortcut package string. equalsWithoutShortcut matches preset index, background index and path,
 * and equals additionally requires the same shortcut packages. toString writes the fields joined
 * by the member separator and ended by the preview separator.
 */
package com.samsung.systemui.briralia.model.entity;

public class PreviewEntity {
    /**
     * Sentinel background indices tested by isCustomBackground and isDefaultBackground.
     */
    public static final int CUSTOM_INDEX = 10000;
    public static final int DEFAULT_INDEX = 20000;
    public static final String EMPTY_PATH = "empty";
    public static final int PRELOAD_INDEX_END = 17;
    public static final int PRELOAD_INDEX_START = 1;
    /**
     * These separators match the ':' and ';' literals that toString writes.
     */
    public static final String SEP_MEMBER = ":";
    public static final String SEP_PREVIEW = ";";
    private int mBackgroundIndex;
    private String mBackgroundPath;
    private int mOrigin;
    private int mPresetIndex;
    private String mShortcutPackages;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PreviewEntity)) {
            return false;
        }
        PreviewEntity entity = (PreviewEntity) o;
        // Shortcut packages match when both are null or both are non-null and equal strings.
        boolean equals = equalsWithoutShortcut(o) && ((getShortcutPackages() == null && entity.getShortcutPackages() == null) || (getShortcutPackages() != null && entity.getShortcutPackages() != null && getShortcutPackages().equals(entity.getShortcutPackages())));
        return equals;
    }

    // The origin is not part of the comparison.
    public boolean equalsWithoutShortcut(Object o) {
        if (!(o instanceof PreviewEntity)) {
            return false;
        }
        PreviewEntity entity = (PreviewEntity) o;
        // Null background paths match only each other; e.g. preset 2, background 3, path null
        // equals 2, 3, null but not 2, 3, "a".
        boolean equals = (getPresetIndex() != entity.getPresetIndex() || getBackgroundIndex() != entity.getBackgroundIndex() || ((getBackgroundPath() != null || entity.getBackgroundPath() != null) && (getBackgroundPath() == null || entity.getBackgroundPath() == null || !getBackgroundPath().equals(entity.getBackgroundPath())))) ? false : true;
        return equals;
    }

    public int getBackgroundIndex() {
        return this.mBackgroundIndex;
    }

    public String getBackgroundPath() {
        return this.mBackgroundPath;
    }

    public int getOrigin() {
        return this.mOrigin;
    }

    public int getPresetIndex() {
        return this.mPresetIndex;
    }

    public String getShortcutPackages() {
        return this.mShortcutPackages;
    }

    public boolean isCustomBackground() {
        return this.mBackgroundIndex == CUSTOM_INDEX;
    }

    public boolean isDefaultBackground() {
        // 20000 is the value of DEFAULT_INDEX.
        return this.mBackgroundIndex == 20000;
    }

    public void setBackgroundIndex(int backgroundIndex) {
        this.mBackgroundIndex = backgroundIndex;
    }

    public void setBackgroundPath(String backgroundPath) {
        this.mBackgroundPath = backgroundPath;
    }

    public void setOrigin(int origin) {
        this.mOrigin = origin;
    }

    public void setPresetIndex(int presetIndex) {
        this.mPresetIndex = presetIndex;
    }

    public void setShortcutPackages(String shortcutPackages) {
        this.mShortcutPackages = shortcutPackages;
    }

    @Override
    public String toString() {
        // A null or empty path is written as EMPTY_PATH, while a null shortcut string prints as
        // null; e.g. origin 0, preset 2, background 10000, no path and no packages gives
        // 0:2:10000:empty:null;
        String path = EMPTY_PATH;
        String str = this.mBackgroundPath;
        if (!(str == null || str.isEmpty())) {
            path = this.mBackgroundPath;
        }
        return getOrigin() + ":" + getPresetIndex() + ":" + getBackgroundIndex() + ":" + path + ":" + this.mShortcutPackages + ";";
    }
}
