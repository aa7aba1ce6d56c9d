/*
 * Subtype of ColorFilterSupplier that adds no members of its own.
 */
package briralia;

public interface ExtendedTokenSet extends ColorFilterSupplier {
}
