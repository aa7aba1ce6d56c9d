/*
 * Declares an abstract class with no members, usable only as a supertype.
 */
package briralia;

public abstract class EmptyBase {}
