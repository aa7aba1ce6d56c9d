/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package briralia;

public interface MarkerInterface4 {
}
