package com.samsung.android.clockpack.plugins.clock.util.city

/**
 * Provides world clock city data.
 */
interface IWorldClockManager {
    /**
     * Get home city
     */
    val homeCity : City

    /**
     * Get city array for the given list
     */
    fun getCityArray(list : String) : CityArray?

    /**
     * Get city by unique id
     */
    fun getCityByUniqueId(uniqueId : Int) : City?
}
