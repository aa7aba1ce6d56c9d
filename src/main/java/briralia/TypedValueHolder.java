/*
 * Abstract holder for a mutable name, type and value, with no behaviour.
 */
package briralia;

public abstract class TypedValueHolder {
    public String name;
    public Class type;
    public Object value;
}
