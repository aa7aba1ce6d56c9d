/*
 * Final class with no fields, methods or explicit constructor.
 */
package briralia;

public final class EmptyHolder2 {}
