package briralia

/**
 * The value a GTS expression shows: a colour (ColorValue), a bitmap (BitmapIcon), a mime type
 * icon (MimeIcon), a url (MimeUrl), an on/off (OnOffState), a progress (ProgressValue) or a
 * level (SliderLevel).
 */
abstract class IconBase
