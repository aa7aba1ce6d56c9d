/*
 * A single setter that passes an implementer its cities as a CityArray.
 */
package com.samsung.android.clockpack.plugins.clock.extension;

import com.samsung.android.clockpack.plugins.clock.util.city.CityArray;

public interface WorldClockExtension {
    void setCities(CityArray clockCities);
}
