package briralia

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
}
