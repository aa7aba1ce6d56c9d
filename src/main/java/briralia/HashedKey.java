/*
 * Immutable record of menus, a day char, a latitude and two strings, whose hash is built only from
 * date, dayOfMonth and longitude.
 */
package briralia;

import java.util.ArrayList;

public final class HashedKey {

    public final ArrayList menus;
    public final char dayOfMonth;
    public final double latitude;
    public final String longitude;
    public final String date;

    public HashedKey(ArrayList menus, char dayOfMonth, double latitude, String longitude, String date) {
        this.menus = menus;
        this.dayOfMonth = dayOfMonth;
        this.latitude = latitude;
        this.longitude = longitude;
        this.date = date;
    }

    public static int computeHash(String first, char c, String second) {
        // Feeds c times 31 and first into ComposeHelpers.combineHashString, then adds second's
        // hashCode, so second must not be null.
        return second.hashCode() + ComposeHelpers.combineHashString(c * 31, 31, first);
    }

    @Override
    public final int hashCode() {
        return computeHash(this.date, this.dayOfMonth, this.longitude);
    }
}
