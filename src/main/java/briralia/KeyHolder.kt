package briralia

/**
 * A GTS item supplier: the key it answers to, the creator of its item and the provider of its
 * preview image.
 */
class KeyHolder(val expectedKey: String, val gtsItem: Any?, val imageProvider: Any?)
