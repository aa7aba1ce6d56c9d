/*
 * JSON names read by index: selectName gives 0 for "nm", 1 for "ind", 2 for "ks" and 3 for "hd".
 */
package briralia;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ShapeJsonKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
