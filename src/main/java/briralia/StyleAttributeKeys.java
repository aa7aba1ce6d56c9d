package briralia;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Holds shared key sets built once through JsonReader.Options.of.
 */
public abstract class StyleAttributeKeys {

    public static final JsonReader.Options styleKeys = JsonReader.Options.of(
            "ch", "size", "w", "style", "fFamily", "data");

    public static final JsonReader.Options shapeKeys = JsonReader.Options.of("shapes");

}
