/*
 * Reads an animated path value from a JSON stream. parseAnimatableProperty walks one object. Key
 * "k" goes to parseKeyframes, which reads either a keyframe array or a single static value. Keys
 * "x" and "y" are parsed separately unless they hold strings, which are skipped and reported as
 * unsupported expressions. A "k" result wins; otherwise the separate x and y values are combined
 * into a SplitDimensionPathValue.
 */
package briralia;

import java.util.ArrayList;

public abstract class PathValueParser {
    /**
     * selectName returns 0, 1 or 2 for these names in this order, which is what the branches in
     * parseAnimatableProperty test.
     */
    public static final BundleClient KEY_NAMES = BundleClient.of("k", "x", "y");

    public static TrimPathCollector parseKeyframes(JsonStreamReader reader, wr0 composition) throws KeyframeParseException {
        ArrayList arrayList = new ArrayList();
        // An array is read as a list of keyframes; any other token is read as one static point.
        if (reader.peek() == uf0.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                // The fifth argument tells KeyframeFactory whether the current element begins with
                // an object.
                arrayList.add(new w21(composition, KeyframeFactory.parseValue(reader, composition, DisplayScale.scale(), DataSourceStub.DEFAULT, reader.peek() == uf0.BEGIN_OBJECT, false)));
            }
            reader.endArray();
            // Linking runs only after endArray, so it sees the complete list of keyframes.
            KeyframeLinker.linkKeyframes(arrayList);
        } else {
            arrayList.add(new lg0(gg0.b(reader, DisplayScale.scale())));
        }
        return new TrimPathCollector(arrayList);
    }

    public static AnimatableProperty parseAnimatableProperty(JsonStreamReader reader, wr0 composition) throws KeyframeParseException {
        b4 yValue = null;
        reader.beginObject();
        boolean hasExpression = false;
        TrimPathCollector keyframes = null;
        b4 xValue = null;
        // Loops until the closing brace. Unknown keys have both name and value skipped so that the
        // reader stays aligned on the next key.
        while (reader.peek() != uf0.END_OBJECT) {
            int keyIndex = reader.selectName(KEY_NAMES);
            if (keyIndex != 0) {
                if (keyIndex != 1) {
                    if (keyIndex != 2) {
                        reader.skipName();
                        reader.skipValue();
                    } else {
                        if (reader.peek() != uf0.STRING) {
                            yValue = KeyframeParser2.createPrimaryBinding(reader, composition, true);
                        } else {
                            reader.skipValue();
                            // A string value is skipped and only sets the flag, so one message is
                            // sent after the object closes, no matter how many keys held strings.
                            hasExpression = true;
                        }
                    }
                } else if (reader.peek() != uf0.STRING) {
                    xValue = KeyframeParser2.createPrimaryBinding(reader, composition, true);
                } else {
                    reader.skipValue();
                    hasExpression = true;
                }
            } else {
                keyframes = parseKeyframes(reader, composition);
            }
        }
        reader.endObject();
        if (hasExpression) {
            composition.a("Lottie doesn't support expressions.");
        }
        // If both k and x/y appear, k wins and x/y are dropped. If none appear, a
        // SplitDimensionPathValue of two nulls is returned.
        if (keyframes != null) {
            return keyframes;
        }
        return new SplitDimensionPathValue(xValue, yValue);
    }
}
