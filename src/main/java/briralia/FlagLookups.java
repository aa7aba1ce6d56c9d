package briralia;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Lookup tables keyed by single-bit flag values; the first two hold seven entries, the third and
 * fourth only bits 1, 2 and 8.
 */
public abstract class FlagLookups {
    public static final Map firstLookup;
    public static final Map secondLookup;
    public static final Map thirdLookup;
    public static final Map fourthLookup;

    // Each table maps a single-bit flag key to its value.
    static {
        // Keys are FlagKey instances, so a lookup only matches if FlagKey compares by its wrapped
        // value; a combined flag such as 3 finds no entry.
        firstLookup = MapsKt.mapOf(
                TuplesKt.to(new FlagKey(1), AppLog.firstFlag1), TuplesKt.to(new FlagKey(2), AppLog.firstFlag2), TuplesKt.to(new FlagKey(4), AppLog.firstFlag4), TuplesKt.to(new FlagKey(8), AppLog.firstFlag8), TuplesKt.to(new FlagKey(16), AppLog.firstFlag16), TuplesKt.to(new FlagKey(32), AppLog.firstFlag32), TuplesKt.to(new FlagKey(64), AppLog.firstFlag64)
        );
        secondLookup = MapsKt.mapOf(
                TuplesKt.to(new FlagKey(1), AppLog.secondFlag1), TuplesKt.to(new FlagKey(2), AppLog.secondFlag2), TuplesKt.to(new FlagKey(4), AppLog.secondFlag4), TuplesKt.to(new FlagKey(8), AppLog.secondFlag8), TuplesKt.to(new FlagKey(16), AppLog.secondFlag16), TuplesKt.to(new FlagKey(32), AppLog.secondFlag32), TuplesKt.to(new FlagKey(64), AppLog.secondFlag64)
        );
        // Bit 4 is absent here, so looking up FlagKey(4) returns null.
        thirdLookup = MapsKt.mapOf(
                TuplesKt.to(new FlagKey(1), BindingAdapters.thirdFlag1), TuplesKt.to(new FlagKey(2), BindingAdapters.thirdFlag2), TuplesKt.to(new FlagKey(8), BindingAdapters.thirdFlag8)
        );
        fourthLookup = MapsKt.mapOf(
                TuplesKt.to(new FlagKey(1), BindingAdapters.fourthFlag1), TuplesKt.to(new FlagKey(2), BindingAdapters.fourthFlag2), TuplesKt.to(new FlagKey(8), BindingAdapters.fourthFlag8)
        );
    }
}
