/*
 * Provides four fixed read-only maps, built once when the class initializes, that pair FlagKey bit
 * values with WidgetOptionParser instances. Each parser gets a distinct integer from 1 to 20.
 */
package briralia;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class FlagLookups {
    /**
     * The first and second tables cover the seven bits 1 through 64, and the third and fourth
     * cover only 1, 2 and 8.
     */
    public static final Map firstLookup;
    public static final Map secondLookup;
    public static final Map thirdLookup;
    public static final Map fourthLookup;

    // Each table maps a single-bit flag key to its value.
    static {
        // Bit 1 maps to parser 14 while bits 2 to 64 take 1 to 6, so the parser argument is not
        // the bit position.
        firstLookup = MapsKt.mapOf(
                TuplesKt.to(new FlagKey(1), new WidgetOptionParser(14)), TuplesKt.to(new FlagKey(2), new WidgetOptionParser(1)), TuplesKt.to(new FlagKey(4), new WidgetOptionParser(2)), TuplesKt.to(new FlagKey(8), new WidgetOptionParser(3)), TuplesKt.to(new FlagKey(16), new WidgetOptionParser(4)), TuplesKt.to(new FlagKey(32), new WidgetOptionParser(5)), TuplesKt.to(new FlagKey(64), new WidgetOptionParser(6))
        );
        secondLookup = MapsKt.mapOf(
                TuplesKt.to(new FlagKey(1), new WidgetOptionParser(7)), TuplesKt.to(new FlagKey(2), new WidgetOptionParser(8)), TuplesKt.to(new FlagKey(4), new WidgetOptionParser(9)), TuplesKt.to(new FlagKey(8), new WidgetOptionParser(10)), TuplesKt.to(new FlagKey(16), new WidgetOptionParser(11)), TuplesKt.to(new FlagKey(32), new WidgetOptionParser(12)), TuplesKt.to(new FlagKey(64), new WidgetOptionParser(13))
        );
        // Bit 4 has no entry in this table or the next, so looking it up returns null.
        thirdLookup = MapsKt.mapOf(
                TuplesKt.to(new FlagKey(1), new WidgetOptionParser(15)), TuplesKt.to(new FlagKey(2), new WidgetOptionParser(16)), TuplesKt.to(new FlagKey(8), new WidgetOptionParser(17))
        );
        fourthLookup = MapsKt.mapOf(
                TuplesKt.to(new FlagKey(1), new WidgetOptionParser(18)), TuplesKt.to(new FlagKey(2), new WidgetOptionParser(19)), TuplesKt.to(new FlagKey(8), new WidgetOptionParser(20))
        );
    }
}
