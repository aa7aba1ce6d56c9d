/*
 * Prebuilt Lottie JsonReader.Options that match the keys nm, c, o, tr and hd as indexes 0 to 4.
 */
package briralia;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ShortcutKeys {

    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}
