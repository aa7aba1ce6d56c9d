/*
 * Handles two broadcast actions on an IO coroutine and ignores any other action. A backup request
 * goes to the injected backup handler. A restore request decodes a JSON file from the folder in
 * the intent's SAVE_PATH extra, applies it, copies that folder's other files into the app's
 * directory and reports the outcome through RepositoryImpl.sendSuccess.
 */
package com.samsung.systemui.briralia.data.backup

import android.content.Context
import android.content.Intent
import android.util.Log
import com.samsung.systemui.briralia.domain.entity.backup.BackUpData
import dagger.android.DaggerBroadcastReceiver
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import briralia.BackUpRequestHandler
import briralia.FileManageRepository
import briralia.LockScreenDataCodec
import briralia.PutBackUpData
import briralia.RepositoryImpl

/**
 * Smart Switch backup and restore requests. A backup request is handed to the backup handler,
 * which writes BriraLia.json and replies; a restore request reads BriraLia.json from the
 * request's SAVE_PATH, stores it through the restore handler and replies with the result.
 */
class BackupAndRestoreReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var backupManager: BackUpRequestHandler

    @Inject
    lateinit var restoreManager: PutBackUpData

    override fun onReceive(context: Context, intent: Intent) {
        // Injects backupManager and restoreManager.
        super.onReceive(context, intent)
        Log.i(TAG, "onReceive ${intent.action}")
        // goAsync keeps the broadcast alive after onReceive returns; finish in the finally block
        // releases it on every path, including failures and unknown actions.
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                when (intent.action) {
                    ACTION_REQUEST_BACKUP -> backupManager.handleBackUpRequest(intent, "")
                    ACTION_REQUEST_RESTORE -> restore(intent)
                }
            } catch (e: Exception) {
                Log.e(TAG, "onReceive failed", e)
            } finally {
                pendingResult.finish()
            }
        }
    }

    private suspend fun restore(intent: Intent) {
        // Taken before the try, so a wrong repository type throws out of restore without a reply,
        // and onReceive's catch only logs it.
        val smartSwitchRepository = restoreManager.smartSwitchRepository.get() as RepositoryImpl
        val success = try {
            // A missing SAVE_PATH is not rejected here; any read or decode failure below is caught
            // and reported as failure.
            val saveDir = File(intent.getStringExtra("SAVE_PATH") ?: "")
            val json = File(saveDir, BACKUP_FILE_NAME).readText()
            val data = (smartSwitchRepository.serializer.get() as LockScreenDataCodec)
                .fromJson(json, BackUpData::class.java)
            (data != null && restoreManager.run(data)).also { restored ->
                // The backed-up files (sticker and lock icon images) go back into the briralia
                // folder that the restored items' uris point into.
                val briraliaDir = (restoreManager.fileManageRepository.get() as FileManageRepository).getBriraliaDir()
                // Only a successful run copies files, skipping the JSON and overwriting same-named
                // entries; a copy error is caught below, so the reply then reports failure even
                // though run already succeeded.
                if (restored) saveDir.listFiles()?.filter { it.name != BACKUP_FILE_NAME }
                    ?.forEach { it.copyRecursively(File(briraliaDir, it.name), overwrite = true) }
            }
        } catch (e: Exception) {
            Log.e(TAG, "restore failed", e)
            false
        }
        // A reply goes out on both paths, with code 0 for success and 1 for failure.
        RepositoryImpl.sendSuccess(smartSwitchRepository, ACTION_RESPONSE_RESTORE, success, if (success) 0 else 1, intent)
    }

    companion object {
        private const val TAG = "BackupAndRestoreReceiver"
        private const val BACKUP_FILE_NAME = "BriraLia.json"
        const val ACTION_REQUEST_BACKUP = "com.samsung.android.intent.action.REQUEST_BACKUP_BRIRALIA"
        const val ACTION_REQUEST_RESTORE = "com.samsung.android.intent.action.REQUEST_RESTORE_BRIRALIA"
        const val ACTION_RESPONSE_RESTORE = "com.samsung.android.intent.action.RESPONSE_RESTORE_BRIRALIA"
    }
}
