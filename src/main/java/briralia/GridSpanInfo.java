/*
 * Field-free class with a shared INSTANCE; equals treats any two GridSpanInfo objects as equal,
 * and toString reports a fixed 5 by 6 size.
 */
package briralia;

public final class GridSpanInfo {

    public static final GridSpanInfo INSTANCE = new GridSpanInfo();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridSpanInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash of 6 + 5 * 31 = 161 for every instance, consistent with equals.
        return Integer.hashCode(6) + (Integer.hashCode(5) * 31);
    }

    @Override
    public final String toString() {
        return "GridSpanInfo(w=5, h=6)";
    }
}
