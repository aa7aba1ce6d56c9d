/*
 * An ArrayList of City that adds lookup by exact, case-sensitive city name.
 */
package com.samsung.android.clockpack.plugins.clock.util.city;

import android.text.TextUtils;

import java.util.ArrayList;

public class CityArray extends ArrayList<City> {

    /**
     * Returns the first index whose name equals cityName, or -1 for a null or empty query or when
     * nothing matches. Cities with null or empty names are skipped, so for example "Paris"
     * searched in [unnamed, "Paris"] gives 1.
     */
    public int indexOfCity(String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            return -1;
        }

        for (int i = 0; i < size(); i++) {
            String name = get(i).getName();
            if(TextUtils.isEmpty(name)){
                continue;
            }
            if(cityName.equals(name)){
                return i;
            }
        }
        return -1;
    }

    /**
     * Uses the same matching rules as indexOfCity but returns whether a match exists instead of
     * its position.
     */
    public boolean isContainCity(String cityName){
        if (TextUtils.isEmpty(cityName)) {
            return false;
        }

        for(City city: this){
            String name = city.getName();
            if(TextUtils.isEmpty(name)){
                continue;
            }
            if(cityName.equals(name)){
                return true;
            }
        }
        return false;
    }
}
