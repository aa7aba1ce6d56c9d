package briralia

/**
 * Names a drawable of the current colour scheme; the token enums implement it.
 */
interface DrawableToken
