/*
 * Immutable pair of an int id and a name, set once in the constructor and read through getters;
 * equality stays the default identity check.
 */
package com.samsung.android.clockpack.plugins.clock.util.city;

/**
 * One world-clock city: the unique id IWorldClockManager looks it up by and the name CityArray
 * matches on.
 */
public class City {
    private final int uniqueId;
    private final String name;

    public City(int uniqueId, String name) {
        this.uniqueId = uniqueId;
        this.name = name;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public String getName() {
        return name;
    }
}
