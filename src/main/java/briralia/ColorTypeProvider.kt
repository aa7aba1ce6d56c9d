package briralia

/**
 * A theme color key; CommonUtils.resolveColor maps each key family to its color group.
 */
interface ColorTypeProvider
