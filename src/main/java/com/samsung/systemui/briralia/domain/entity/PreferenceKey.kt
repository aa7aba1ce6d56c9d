/*
 * Defines a closed set of typed preference keys, each holding its string key and three function
 * references into PreferenceHandler: a suspend read, a LiveData observation and a suspend write.
 * Callers pass a handler to getPreference, getPreferenceLiveData or setPreference. The key then
 * calls its stored reference with that handler as receiver and itself as the argument, so the
 * subclass's value type picks which handler method runs.
 */
package com.samsung.systemui.briralia.domain.entity

import androidx.lifecycle.LiveData
import util.ModifierUtils

/**
 * Taking handler extensions as function values ties the getter, LiveData getter and setter to the
 * same T at compile time.
 */
sealed class PreferenceKey<T>(
    val key: String,
    private val getter: (suspend PreferenceHandler.(PreferenceKey<T>) -> T),
    private val liveDataGetter: (PreferenceHandler.(PreferenceKey<T>) -> LiveData<T>),
    private val setter: (suspend PreferenceHandler.(PreferenceKey<T>, value: T) -> Long)
) {


    /**
     * Each typed subclass is open so the objects below can extend it, with the three handler
     * references fixed for that value type.
     */
    open class BooleanPreferenceKey(key: String) : PreferenceKey<Boolean>(
        key,
        PreferenceHandler::getBooleanPreference,
        PreferenceHandler::getBooleanPreferenceLiveData,
        PreferenceHandler::setBooleanValue
    )

    open class LongPreferenceKey(key: String) : PreferenceKey<Long>(
        key,
        PreferenceHandler::getLongPreference,
        PreferenceHandler::getLongPreferenceLiveData,
        PreferenceHandler::setLongValue
    )

    open class StringPreferenceKey(key: String) : PreferenceKey<String>(
        key,
        PreferenceHandler::getStringPreference,
        PreferenceHandler::getStringPreferenceLiveData,
        PreferenceHandler::setStringValue
    )

    /**
     * The handler becomes the receiver of the stored extension, and this key is passed as its
     * first argument.
     */
    suspend fun getPreference(api: PreferenceHandler): T = getter.invoke(api, this)

    fun getPreferenceLiveData(api: PreferenceHandler): LiveData<T> =
        liveDataGetter.invoke(api, this)

    suspend fun setPreference(api: PreferenceHandler, value: T): Long =
        setter.invoke(api, this, value)

    object GtsAodClockTypeMigration :
        StringPreferenceKey("gts_clock_type_migration_aod")

    object GtsLockScreenClockTypeMigration :
        StringPreferenceKey("gts_clock_type_migration_lockscreen")

    object LockClockFaceCustomUpdateTime :
        LongPreferenceKey("pref_custom_clock_face_cache_timestamp")

    object LockClockData : StringPreferenceKey("pref_clock_data")

    object LockClockThemePkg : StringPreferenceKey("pref_theme_clock_pkg")

    object LanguageSetting : StringPreferenceKey("pref_language_setting")

    object AODEnabled : BooleanPreferenceKey("pref_enabled_aod")

    /**
     * Main and Sub share one base name; the stored key is whatever ModifierUtils.withScreen
     * returns for that name and screen.
     */
    object LockScreenMainEnabled : BooleanPreferenceKey(ModifierUtils.withScreen("pref_enabled_by_user", ScreenType.Main))

    object LockScreenSubEnabled : BooleanPreferenceKey(ModifierUtils.withScreen("pref_enabled_by_user", ScreenType.Sub))

    object DensityMain : LongPreferenceKey("pref_resolution_factor")

    object LockScreenTimeOut : LongPreferenceKey("pref_lock_timeout")

    object BriraLiaMainEnableRequired : BooleanPreferenceKey("pref_main_enable_required")

    object BriraLiaSubEnableRequired : BooleanPreferenceKey("pref_sub_enable_required")

    object DensitySub : LongPreferenceKey("pref_resolution_factor_sub")
}
