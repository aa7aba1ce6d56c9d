package briralia

/**
 * The AOD brightness store: the brightness level and the auto-brightness flag it keeps.
 */
interface BriraLiaBrightnessRepository : TagProvider
