/*
 * Gives the path of a briralia folder inside the app's files directory; nothing here creates the
 * folder.
 */
package briralia

import android.content.Context

import java.io.File

import javax.inject.Provider

class FileManageRepository(
    val context: Provider<Context>
) : Loggable {

    fun getBriraliaDir(): File {
        return File(context.get().filesDir, "briralia")
    }

    override val tag: String get() {
        return "FileManageRepositoryImpl"
    }

}
