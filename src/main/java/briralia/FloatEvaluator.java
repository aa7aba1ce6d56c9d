/*
 * Callback that reads a value from a JsonReader, given a float fraction.
 */
package briralia;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public interface FloatEvaluator {
    Object evaluate(JsonReader input, float fraction) throws IOException;
}
