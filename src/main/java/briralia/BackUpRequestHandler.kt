package briralia

import android.content.Intent
import com.samsung.systemui.briralia.domain.entity.backup.BackUpData
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackUpRequestHandler(
        private val directAccessStorageRepository: Provider<DirectAccessStorageRepository>,
        private val deviceTypeRepository: Provider<out DeviceTypeRepository>,
        private val fileManageRepository: Provider<FileManageRepository>,
        private val smartSwitchRepository: Provider<RepositoryImpl>
) : TagProvider {

    /**
     * Returns true only for the briralia backup request whose ACTION extra is not 2. A missing
     * ACTION extra reads as 0 and is handled. Any other intent returns false without touching
     * storage or files.
     */
    suspend fun handleBackUpRequest(intent: Intent, user: String): Boolean {
        logDebug("get with intent: $user")
        val smartSwitchRepository = smartSwitchRepository.get()
        if (intent.action.equals("com.samsung.android.intent.action.REQUEST_BACKUP_BRIRALIA") &&
                intent.getIntExtra("ACTION", 0) != 2) {
            val fileManageRepository = fileManageRepository.get()
            val fileChannel = fileManageRepository.getBriraliaDir()
            val backUpData = loadBackUpData(user)
            // Sending runs on the IO dispatcher so file and channel work does not block the
            // caller's dispatcher. The function suspends until it finishes.
            withContext(Dispatchers.IO) { BackupDataSender(smartSwitchRepository, backUpData, fileChannel, intent).run() }
            return true
        }
        return false
    }

    suspend fun loadBackUpData(user: String): BackUpData {
        logDebug("get: $user")
        val directAccessStorageRepository = directAccessStorageRepository.get()
        val deviceTypeRepository = deviceTypeRepository.get()
        val items = directAccessStorageRepository.getAllItems(user)
        val settings = directAccessStorageRepository.getAllSettings()
        // Settings whose keys are on the exclusion list are not backed up
        var filteredSettings = settings.filterKeys {
            lazy(DefaultValueProvider(11))
            val excludeKeys by lazy(DefaultValueProvider(12))
            it !in (excludeKeys as List<*>)
        }

        val deviceType = deviceTypeRepository.deviceType()
        // Backup format version written into every BackUpData; it is always 1 here.
        val version = 1
        return BackUpData(items, filteredSettings, deviceType, version)
    }

    override val tag: String
        get() = "GetBackUpData"
}
