/*
 * Empty interface that declares no members of its own.
 */
package briralia;

public interface ColorFilterSupplier {
}
