/*
 * Names the single drawable token, the scheme's background, as a DrawableToken key.
 */
package briralia;

/**
 * The background drawable of the current colour scheme.
 */
public enum BackgroundToken implements DrawableToken {
    Background
}
