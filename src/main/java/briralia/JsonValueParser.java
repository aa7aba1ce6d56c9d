/*
 * Reads colors, points, point lists and floats from Lottie's JsonReader, accepting several JSON
 * shapes for each. parsePoints opens each inner array itself and relies on parsePoint's NUMBER
 * branch to read the coordinates in place, while parsePoint's object branch uses parseFloatValue
 * for each coordinate. Elements beyond the ones a method needs are skipped rather than rejected.
 */
package briralia;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.moshi.JsonReader.Token;

import java.io.IOException;
import java.util.ArrayList;

public abstract class JsonValueParser {
    /**
     * Name options for selectName: index 0 is "x" and index 1 is "y".
     */
    public static final JsonReader.Options xyNames = JsonReader.Options.of("x", "y");

    /**
     * Expects an array whose first three numbers are red, green and blue on a 0 to 1 scale; for
     * example [1, 0.5, 0, 1] gives alpha 255, red 255, green 127 (0.5 * 255 truncated) and blue 0,
     * and the fourth element is skipped.
     */
    public static int parseColor(JsonReader reader) throws IOException {
        reader.beginArray();
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        for (; reader.hasNext(); reader.skipValue()) {
        }
        reader.endArray();
        return Color.argb(255, (int) (r * 255.0), (int) (g * 255.0), (int) (b * 255.0));
    }

    /**
     * Accepts an array [x, y, ...], an object whose missing "x" or "y" defaults to 0, or two bare
     * numbers inside an array the caller has already opened; every result is multiplied by scale,
     * so [3, 4] with scale 2 yields (6, 8).
     */
    public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
        switch (reader.peek()) {
            case BEGIN_ARRAY: {
                reader.beginArray();
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.peek() != Token.END_ARRAY) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x * scale, y * scale);
            }
            case BEGIN_OBJECT: {
                float x = 0.0f;
                float y = 0.0f;
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.selectName(xyNames)) {
                        case 0: {
                            x = JsonValueParser.parseFloatValue(reader);
                            break;
                        }
                        case 1: {
                            y = JsonValueParser.parseFloatValue(reader);
                            break;
                        }
                        default: {
                            reader.skipName();
                            reader.skipValue();
                        }
                    }
                }
                reader.endObject();
                return new PointF(x * scale, y * scale);
            }
            // The enclosing array is left open here; the caller must call endArray after the
            // remaining values are skipped.
            case NUMBER: {
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x * scale, y * scale);
            }
        }
        throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
    }

    /**
     * Expects an array of arrays; reading stops at the first element that is not an array, and an
     * empty outer array returns an empty list.
     */
    public static ArrayList parsePoints(JsonReader reader, float scale) throws IOException {
        ArrayList points = new ArrayList();
        reader.beginArray();
        while (reader.peek() == Token.BEGIN_ARRAY) {
            reader.beginArray();
            points.add(JsonValueParser.parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

    /**
     * Accepts a bare number, or an array whose first number is used and the rest skipped; any
     * other token throws IllegalArgumentException.
     */
    public static float parseFloatValue(JsonReader reader) throws IOException {
        Token token = reader.peek();
        switch (token) {
            case NUMBER: {
                return (float) reader.nextDouble();
            }
            case BEGIN_ARRAY: {
                reader.beginArray();
                float value = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return value;
            }
        }
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
}
