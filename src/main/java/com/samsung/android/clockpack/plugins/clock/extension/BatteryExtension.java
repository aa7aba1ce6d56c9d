/*
 * A single-method contract that hands an implementer a fixed battery level as an int.
 */
package com.samsung.android.clockpack.plugins.clock.extension;

public interface BatteryExtension {
    void setFixedBatteryLevel(int batteryLevel);
}
