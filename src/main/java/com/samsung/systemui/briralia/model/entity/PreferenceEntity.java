/*
 * Mutable holder for one preference: row id, string key and value, and created and updated times
 * as longs, with a bracketed debug string.
 */
package com.samsung.systemui.briralia.model.entity;

public class PreferenceEntity {
    private long mCreatedTime;
    private long mId;
    private String mKey;
    private long mUpdatedTime;
    private String mValue;

    public long getCreatedTime() {
        return this.mCreatedTime;
    }

    public long getId() {
        return this.mId;
    }

    public String getKey() {
        return this.mKey;
    }

    public long getUpdatedTime() {
        return this.mUpdatedTime;
    }

    public String getValue() {
        return this.mValue;
    }

    public void setCreatedTime(long createdTime) {
        this.mCreatedTime = createdTime;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setKey(String key) {
        this.mKey = key;
    }

    public void setUpdatedTime(long updatedTime) {
        this.mUpdatedTime = updatedTime;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    @Override
    public String toString() {
        // Starting with a newline puts each entity on its own line when several are logged
        // together, e.g. mId[3], mKey[k], mValue[v], mCreated[0], mUpdated[0] on a fresh line.
        String stringInfo = "\nmId[" + this.mId + "], ";
        stringInfo += "mKey[" + this.mKey + "], ";
        stringInfo += "mValue[" + this.mValue + "], ";
        stringInfo += "mCreated[" + this.mCreatedTime + "], ";
        stringInfo += "mUpdated[" + this.mUpdatedTime + "] ";
        return stringInfo;
    }
}
