/*
 * Holds six repository providers used to put an external image and reports the tag
 * PutExternalImage. None of the providers is resolved here.
 */
package briralia

import javax.inject.Provider

class PutExternalImageFactory(
    val fileManageRepository: Provider<*>,
    val uriFileRepository: Provider<*>,
    val lockIconImageRepository: Provider<*>,
    val stickerImageRepository: Provider<*>,
    val internalItemRepository: Provider<*>,
    val itemCacheRepositoryV3: Provider<*>
) : TagProvider {
    override val tag: String
        get() = "PutExternalImage"
}
