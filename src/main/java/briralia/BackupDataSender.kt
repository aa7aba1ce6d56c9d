package briralia

import android.content.Intent
import com.samsung.systemui.briralia.domain.entity.backup.BackUpData
import java.io.File
import java.nio.file.Files
import kotlin.text.Charsets

/**
 * Suspend lambda body for RepositoryImpl.sendBackupData:
 * serializes backup data, writes it to BriraLia.json, and posts the result intent.
 */
class BackupDataSender(
    @JvmField val sender: RepositoryImpl,
    @JvmField val backUpData: BackUpData,
    @JvmField val dir: File,
    @JvmField val intent: Intent,
) {
    suspend fun run(): Boolean {
        // Serialization happens outside the try, so a codec failure propagates without a result
        // intent being sent.
        val jsonData = (sender.serializer.get() as LockScreenDataCodec).toJson(backUpData)
        val file = File(dir, "BriraLia.json")
        return try {
            sender.logChunked("sendBackupData $jsonData")
            // The file is written before transfer because the whole directory is handed to the
            // transfer; the folder may not exist yet when nothing was ever saved in it.
            dir.mkdirs()
            Files.write(file.toPath(), jsonData.toByteArray(Charsets.UTF_8))
            (sender.helperLazy.value as ContextHelper).transfer(dir, intent)
            // The file is deleted only after a successful transfer; on failure it stays in the
            // directory.
            Files.delete(file.toPath())
            // Success replies with true and code 0; the catch branch replies with false and code 1
            // on the same action.
            RepositoryImpl.sendSuccess(
                sender,
                "com.samsung.android.intent.action.RESPONSE_BACKUP_BRIRALIA",
                true,
                0,
                intent,
            )
            true
        } catch (exception: Exception) {
            sender.logError("sendBackupData: ${exception.message ?: "error occurs"}")
            RepositoryImpl.sendSuccess(
                sender,
                "com.samsung.android.intent.action.RESPONSE_BACKUP_BRIRALIA",
                false,
                1,
                intent,
            )
            false
        }
    }
}
