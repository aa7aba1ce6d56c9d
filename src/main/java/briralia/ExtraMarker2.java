/*
 * Declares no members, so implementing it adds only the type.
 */
package briralia;

public interface ExtraMarker2 {
}
