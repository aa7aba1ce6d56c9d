/*
 * Weather provider contract covering state queries, refresh and push updates to registered
 * listeners. Both getWeatherInfo and the callback may give null.
 */
package com.samsung.android.clockpack.plugins.clock

interface IWeatherManager {
    fun onPackageChanged()
    fun isWeatherAppEnabled(): Boolean
    fun onDarkModeChanged()
    fun refreshWeatherInfo()
    fun isLocationExist(): Boolean
    fun getWeatherInfo(): WeatherInfo?

    interface Listener {
        fun onWeatherInfoUpdated(weatherInfo: WeatherInfo?)
    }

    fun registerListener(listener: Listener)
    fun unregisterListener(listener: Listener)
}
