/*
 * Declares no members, so implementing it adds only a type.
 */
package briralia;

public interface Marker {
}
