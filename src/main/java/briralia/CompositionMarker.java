/*
 * Declares an empty interface with no members, usable as a type marker.
 */
package briralia;

public interface CompositionMarker {
}
