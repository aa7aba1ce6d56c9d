/*
 * Mutable holder for three int values with no behaviour; callers read and write the fields
 * directly.
 */
package briralia;

public final class IntTriple {

    public int firstValue;

    public int secondValue;

    public int thirdValue;
}
