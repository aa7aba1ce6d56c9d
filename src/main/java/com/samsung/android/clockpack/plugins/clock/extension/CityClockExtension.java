/*
 * A contract that gives an implementer a city name and a time-zone id string.
 */
package com.samsung.android.clockpack.plugins.clock.extension;

public interface CityClockExtension {
    void setCityName(String name);
    void setTimeZone(String timeZoneId);
}
