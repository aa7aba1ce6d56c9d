package briralia

/**
 * The value a GTS expression shows: a colour (ColorValue), a bitmap (BitmapIcon) or a mime type
 * icon (MimeIcon).
 */
abstract class IconBase
