package briralia

/**
 * The plug-in's updater of items that follow the wallpaper's adaptive colours; the plug-in holds it
 * lazily and nothing asks it for work yet (the adaptive colours go through UpdateAdaptiveColors).
 */
class AdaptiveColorItemsUpdater
