/*
 * Empty interface with no members, so implementers need to provide nothing.
 */
package briralia;

public interface OptionalMarker {
}
