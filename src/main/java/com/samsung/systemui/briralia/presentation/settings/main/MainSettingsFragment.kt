/*
 * Settings screen built from the main_settings preference XML. Its timeout entry opens
 * TimeoutSettingActivity with the current timeout and applies the value the activity returns.
 * Dagger fills the use cases and the screen type in onAttach, before onCreatePreferences and
 * onActivityCreated read them. When the activity is created, the fragment runs the lock screen
 * enable use case for the screen type. A result with request code 1 and RESULT_OK passes the
 * chosen timer, with the screen type, to the timeout use case.
 */
package com.samsung.systemui.briralia.presentation.settings.main

import enabling.GetLockScreenEnableUsecase
import timeout.SetLockScreenTimeoutUsecase
import briralia.AvailabilityFlow
import kotlinx.coroutines.flow.StateFlow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.compose.runtime.internal.StabilityInferred
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.settings_legacy.main.TimeoutSettingActivity

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MainSettingsFragment : PreferenceFragmentCompat() {

    companion object


    /**
     * This must match the key of the timer preference in main_settings. Otherwise findPreference
     * returns null and no click listener is attached.
     */
    private val timeoutPreferenceKey = "lockscreen_timer"

    @Inject lateinit var setLockScreenTimeoutUsecase: SetLockScreenTimeoutUsecase
    @Inject lateinit var getLockScreenEnableUsecase: GetLockScreenEnableUsecase
    @Inject lateinit var screenType: ScreenType
    private var timeoutSec = 0L

    private val pollIntervalMs = 1000

    var timeoutPreference: Preference? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.main_settings)
        timeoutPreference = findPreference(timeoutPreferenceKey)
        timeoutPreference?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            Log.d("MainSettingsFragment", "onCreatePreferences: ${it.key}")
            if (it.key == timeoutPreferenceKey) {
                val intent = Intent(activity, TimeoutSettingActivity::class.java)
                // This assumes the repository returns an AvailabilityFlow whose disabledPreference
                // is a StateFlow holding a Number. Any other type at these steps throws
                // ClassCastException inside the click handler.
                timeoutSec = (((getLockScreenEnableUsecase.settingRepository.get() as AvailabilityFlow).disabledPreference.value as StateFlow<*>).value as Number).toLong()
                intent.putExtra("current_timeout", timeoutSec) // 사용자가 설정했던 타임아웃
                // Request code 1 must match the check in onActivityResult, or the result is
                // ignored.
                startActivityForResult(intent, 1)
            }
            // Returning true marks the click as handled for every preference key.
            true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getLockScreenEnableUsecase.execute(screenType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 1) {
            Log.d("MainSettingsFragment", "onActivityResult: timeOutSec=" + data.getIntExtra("set_timer", 0))
            // getIntExtra falls back to 0 when set_timer is missing, so such a result sends a
            // timeout of 0.
            setLockScreenTimeoutUsecase.execute(Pair(screenType, data.getIntExtra("set_timer", 0)))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach comes before onCreate, so the lateinit fields are filled before
        // onCreatePreferences and onActivityCreated use them.
        AndroidSupportInjection.inject(this)
    }


}
