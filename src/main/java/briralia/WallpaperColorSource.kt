package briralia

/**
 * The wallpaper color repository: reads the wallpaper's color indices for the lock screen areas.
 */
interface WallpaperColorSource
