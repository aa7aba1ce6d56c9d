/*
 * Implementations need only expose the import factory as a read-only property.
 */
package briralia

/** Picks a sticker image; the picked image is imported through [putExternalImage]. */
interface StickerImageSelector {
    val putExternalImage: PutExternalImageFactory
}
