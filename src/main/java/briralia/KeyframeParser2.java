/*
 * Reads an animated property from a JSON stream into a list of keyframes, then links neighbours so
 * each keyframe knows where it ends. The builder methods run the same parse with their own scale
 * and evaluator and wrap the list in ListAnimationFactory or AnimatableValue.
 */
package briralia;

import java.util.ArrayList;

public abstract class KeyframeParser2 {
    public static final BundleClient KEY_OPTIONS = BundleClient.q("k");

    /**
     * Returns an empty list with a warning when the value is a string, since expressions are not
     * supported. Otherwise it reads a property object and only parses its "k" entry.
     */
    public static ArrayList parseKeyframes(JsonStream jsonStream, LottieComposition lottieComposition, float f, FloatEvaluator floatEvaluator, boolean z) throws JsonParseException {
        ArrayList arrayList = new ArrayList();
        if (jsonStream.peek() == JsonToken.STRING) {
            lottieComposition.addWarning("Lottie doesn't support expressions.");
            return arrayList;
        }
        jsonStream.beginObject();
        while (jsonStream.hasNext()) {
            // selectName returns 0 only for the "k" entry; the value of every other name is
            // skipped.
            if (jsonStream.selectName(KEY_OPTIONS) != 0) {
                jsonStream.skipValue();
            } else if (jsonStream.peek() == JsonToken.BEGIN_ARRAY) {
                jsonStream.beginNestedArray();
                // An array whose first element is a number is one static value parsed as a whole.
                // An array of objects holds one keyframe per element, each parsed with the flag
                // true.
                if (jsonStream.peek() == JsonToken.NUMBER) {
                    arrayList.add(KeyframeValueParser.parseValue(jsonStream, lottieComposition, f, floatEvaluator, false, z));
                } else {
                    while (jsonStream.hasNext()) {
                        arrayList.add(KeyframeValueParser.parseValue(jsonStream, lottieComposition, f, floatEvaluator, true, z));
                    }
                }
                jsonStream.endNestedArray();
            } else {
                // Any other value type becomes a single static keyframe.
                arrayList.add(KeyframeValueParser.parseValue(jsonStream, lottieComposition, f, floatEvaluator, false, z));
            }
        }
        jsonStream.endObject();
        linkKeyframes(arrayList);
        return arrayList;
    }

    /**
     * Walks neighbours in order. For keyframes starting at frames 0, 10 and 20, the first gets
     * endFrame 10 and the second gets 20, and a missing endValue is taken from the next keyframe's
     * startValue; the last keyframe keeps its own values.
     */
    public static void linkKeyframes(ArrayList list) {
        int size = list.size() - 1;
        for (int i2 = 0; i2 < size; i2++) {
            Keyframe keyframe = (Keyframe) list.get(i2);
            Keyframe keyframe2 = (Keyframe) list.get(i2 + 1);
            keyframe.endFrame = keyframe2.startFrame;
            if (keyframe.endValue == null) {
                Object obj = keyframe2.startValue;
                if (obj != null) {
                    keyframe.endValue = obj;
                    // A path keyframe rebuilds its path data once its end value is known.
                    if (keyframe instanceof PathKeyframe) {
                        ((PathKeyframe) keyframe).initPathData();
                    }
                }
            }
        }
        Keyframe keyframe3 = (Keyframe) list.get(size);
        // A final keyframe lacking a start or end value is dropped, but only when it is not the
        // sole entry.
        if ((keyframe3.startValue == null || keyframe3.endValue == null) && list.size() > 1) {
            list.remove(keyframe3);
        }
    }

    // Value builders over parseKeyframes (moved here from AppLog.kt, where they named
    // KeyframeSource/AnimComposition/ScaleProvider/MultiTypeAdapter: this file's JsonStream,
    // LottieComposition, DisplayScale and DataSourceStub).

    public static ListAnimationFactory buildWithScale(JsonStream eg, LottieComposition wr) throws JsonParseException {
        // Unlike the 1.0f builders, this one scales by DisplayScale.scale() and passes true as the
        // last parse flag.
        return new ListAnimationFactory(parseKeyframes(eg, wr, DisplayScale.scale(), DataSourceStub.Companion.getKIND_9(), true), 3);
    }

    public static ListAnimationFactory buildWithQuality(JsonStream eg, LottieComposition wr) throws JsonParseException {
        return new ListAnimationFactory(parseKeyframes(eg, wr, 1.0f, DataSourceStub.Companion.getKIND_3(), false), 0);
    }

    public static AnimatableValue createPrimaryBinding(JsonStream wf, LottieComposition wr, boolean z) throws JsonParseException {
        // z chooses between the display scale and 1.0f.
        return new AnimatableValue(parseKeyframes(wf, wr, z ? DisplayScale.scale() : 1.0f, DataSourceStub.Companion.getKIND_4(), false));
    }

    public static ListAnimationFactory buildWithDepth(JsonStream eg, LottieComposition wr) throws JsonParseException {
        return new ListAnimationFactory(parseKeyframes(eg, wr, 1.0f, DataSourceStub.Companion.getKIND_5(), false), 2);
    }
}
