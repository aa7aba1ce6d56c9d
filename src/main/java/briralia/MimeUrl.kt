/*
 * An IconBase given by a URL string plus a flag saying whether it may be enlarged.
 */
package briralia

data class MimeUrl(
    val value: String,
    val enlargeable: Boolean
) : IconBase()
