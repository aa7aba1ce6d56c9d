package briralia

import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/**
 * Holds the file name list and exposes the effect provider through a lazy value.
 */
class JsonFileListViewModel(
    val jsonFileNameList: List<String>,
    val isFingerPrintEffectEnabled: SettingRepositoryHolder
) : CoroutineViewModel() {

    /**
     * Evaluated once on first access; later reads return the same provider.
     */
    val lazyValue = lazy {
        isFingerPrintEffectEnabled
    }

    /** The effect switch's state: the secure setting fingerprint_effect, as the repository reads it. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val dialogEnabled: Lazy<LiveData<Boolean>> = lazy {
        ((isFingerPrintEffectEnabled.settingRepository.get() as SettingsRepository2).secureSettingsCache.value as Flow<Boolean>).asLiveData()
    }

    /** The switch's change, written to the secure setting fingerprint_effect (1 on, 0 off). */
    fun isFingerPrintEffectEnabled(button: CompoundButton, isChecked: Boolean) {
        (isFingerPrintEffectEnabled.settingRepository.get() as SettingsRepository2).secureSettingsDao.get()
            .putIntSetting(if (isChecked) 1 else 0, "fingerprint_effect")
    }
}
