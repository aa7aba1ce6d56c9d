/*
 * Holds a reusable Lottie JsonReader.Options set for five JSON field names.
 */
package briralia;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FieldNameOptions {
    public static final JsonReader.Options FIELD_NAME_OPTIONS = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
