/*
 * A mutable holder of two untyped values, first and second.
 */
package briralia;

public final class ObjectPair {
    public Object first;
    public Object second;
}
