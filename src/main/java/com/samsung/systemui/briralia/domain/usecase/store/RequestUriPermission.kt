/*
 * Grants a stored lock icon name access to the file behind a URI, but only when the URI comes from
 * the app's own file provider.
 */
package com.samsung.systemui.briralia.domain.usecase.store

import javax.inject.Inject
import javax.inject.Provider

import briralia.TagProvider
import briralia.UriFileRepositoryImpl

class RequestUriPermission @Inject constructor(
    val fileRepository: Provider<UriFileRepositoryImpl>,
) : TagProvider {

    fun updateLockIconImage(uri: String?, onLock: Boolean) {
        if (uri != null) {
            // onLock true gives "lock_icon_image_LOCK", and false gives "lock_icon_image_UNLOCK".
            val storedName = "lock_icon_image" + if (onLock) "_LOCK" else "_UNLOCK"
            if (fileRepository.get().isBriraLiaProviderUri(uri)) {
                val fileName = fileRepository.get().getFileName(uri)
                fileRepository.get().grantFilePermission(storedName, fileName)
            }
        }
    }

    override val tag: String
        get() = "RequestUriPermission"

}
