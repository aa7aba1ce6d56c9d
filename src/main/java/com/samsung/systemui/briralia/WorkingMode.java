/*
 * Two working modes, each paired with a fixed int code returned by value().
 */
package com.samsung.systemui.briralia;

@SuppressWarnings("unused")
public enum WorkingMode {
    GOOD_LOCK(0),
    ROUTINE(1);

    private final int mode;

    WorkingMode(int i) {
        this.mode = i;
    }

    public int value() {
        return this.mode;
    }
}
