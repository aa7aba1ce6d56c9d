/*
 * One no-argument method yields an Object on each call.
 */
package briralia;

/**
 * Supplies a value on each get(); the error suppliers throw instead.
 */
public interface ValueSupplier {
    Object get();
}
