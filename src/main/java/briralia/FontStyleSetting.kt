package briralia

import android.content.ContentResolver

/**
 * A setting stored as an integer, read as a flag.
 */
class FontStyleSetting : SettingItem {
    override val key: String
    override val db: SettingsDatabase

    /**
     * Uses the default key "font_style_index".
     */
    constructor(db: SettingsDatabase) : super() {
        this.key = "font_style_index"
        this.db = db
    }

    constructor(key: String, db: SettingsDatabase) : super() {
        this.key = key
        this.db = db
    }

    // The stored value counts as set only when it is 1; a missing value reads as 0
    fun read(resolver: ContentResolver): Boolean {
        return db.getInt(resolver, key, 0) == 1
    }
}
