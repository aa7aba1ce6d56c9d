/*
 * Holds a ResourceDao provider, not read here, and gives the class's log tag through TagProvider.
 */
package briralia

import javax.inject.Provider

class StickerRepositoryImpl(
    val resourceDao: Provider<ResourceDao>
) : TagProvider {
    /**
     * The tag is the fixed string "StickerRepositoryImpl".
     */
    override val tag: String get() = "StickerRepositoryImpl"
}
