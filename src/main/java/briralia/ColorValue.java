/*
 * Immutable wrapper around one int. Equality, hash and text form depend only on that int, and
 * toString hands the final formatting to a shared helper.
 */
package briralia;

public final class ColorValue extends IconBase {
    public final int value;

    public ColorValue(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // A different object is equal only if it is also a ColorValue holding the same int.
            return (obj instanceof ColorValue) && this.value == ((ColorValue) obj).value;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Color(value=");
        return ComposeHelpers.appendIntToString(sb, ")", this.value);
    }
}
