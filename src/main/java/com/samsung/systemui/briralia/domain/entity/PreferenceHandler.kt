/*
 * Declares typed preference access by PreferenceKey in three forms: Flow or LiveData for
 * observing, suspend getters for one-off reads and suspend setters. Boolean and Long have both
 * Flow and LiveData, while String has only LiveData and a suspend getter.
 */
package com.samsung.systemui.briralia.domain.entity

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

interface PreferenceHandler {
    fun getBooleanPreferenceFlow(key: PreferenceKey<Boolean>): Flow<Boolean>
    fun getLongPreferenceFlow(key: PreferenceKey<Long>): Flow<Long>
    fun getBooleanPreferenceLiveData(key: PreferenceKey<Boolean>): LiveData<Boolean>
    fun getLongPreferenceLiveData(key: PreferenceKey<Long>): LiveData<Long>
    fun getStringPreferenceLiveData(key: PreferenceKey<String>): LiveData<String>
    suspend fun getBooleanPreference(key: PreferenceKey<Boolean>): Boolean
    suspend fun getLongPreference(key: PreferenceKey<Long>): Long
    suspend fun getStringPreference(key: PreferenceKey<String>): String
    /**
     * Every setter returns Long, the Boolean and String setters included, whatever the type of the
     * stored value.
     */
    suspend fun setLongValue(key: PreferenceKey<Long>, value: Long): Long
    suspend fun setBooleanValue(key: PreferenceKey<Boolean>, value: Boolean): Long
    suspend fun setStringValue(key: PreferenceKey<String>, value: String): Long
}
