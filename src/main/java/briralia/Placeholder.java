/*
 * Empty final class with no fields or methods beyond the default constructor.
 */
package briralia;

public final class Placeholder {}
