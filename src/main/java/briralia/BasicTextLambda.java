/*
 * Captures the arguments of one of two BasicTextKt composable calls and replays them as a
 * Function2 of Composer and Integer flags. The text and extraParams fields are typed loosely so
 * that one class can carry either an AnnotatedString with a Map or a String with a ColorProducer.
 * variant decides which pairing invoke casts to.
 */
package briralia;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Function2 composable-lambda for the BasicTextKt calls, selected by variant
public final class BasicTextLambda implements Function2 {
    public final int variant;
    public final CharSequence text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int minLines;
    public final boolean softWrap;
    public final int maxLines;
    public final int overflow;
    /**
     * A Map for variant 0 and a ColorProducer otherwise; the constructor does not check that it
     * matches variant.
     */
    public final Object extraParams;
    public final int inputFlags;
    public final int changedFlags;

    public BasicTextLambda(CharSequence text, Modifier modifier, TextStyle style, Function1 onTextLayout, int minLines, boolean softWrap, int maxLines, int overflow, Object extraParams, int inputFlags, int changedFlags, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.extraParams = extraParams;
        this.inputFlags = inputFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 calls BasicTextKt.q and any other value calls BasicTextKt.b. If the stored
        // text or extraParams has the other variant's type, the cast throws ClassCastException at
        // invoke time rather than at construction.
        switch (this.variant) {
            case 0: {
                AnnotatedString annotatedText = (AnnotatedString) this.text;
                return BasicTextKt.q(annotatedText, this.modifier, this.style, this.onTextLayout, this.minLines, this.softWrap, this.maxLines, this.overflow, (Map) this.extraParams, this.inputFlags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            }
            default: {
                String plainText = (String) this.text;
                return BasicTextKt.b(plainText, this.modifier, this.style, this.onTextLayout, this.minLines, this.softWrap, this.maxLines, this.overflow, (ColorProducer) this.extraParams, this.inputFlags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            }
        }
    }
}
