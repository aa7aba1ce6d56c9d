package briralia

import javax.inject.Provider

class StickerRepository(
    private val resourceDao: Provider<ResourceDao>
) : StickerSource, TagProvider {
    /**
     * The tag is the fixed string "StickerRepositoryImpl", not this class's name.
     */
    override val tag: String get() = "StickerRepositoryImpl"
}
