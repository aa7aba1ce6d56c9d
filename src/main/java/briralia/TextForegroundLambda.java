/*
 * Zero-argument function that defers a call on a stored text foreground style: type 0 calls
 * TextForegroundStyle.b, and any other type calls TextForegroundStyle.a.
 */
package briralia;

import androidx.compose.ui.text.style.TextForegroundStyle;

import kotlin.jvm.functions.Function0;

public final class TextForegroundLambda implements Function0 {

    public final TextForegroundStyle style;
    public final int type;

    public TextForegroundLambda(TextForegroundStyle textForegroundStyle, int type) {
        this.type = type;
        this.style = textForegroundStyle;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return TextForegroundStyle.b(this.style);
            default:
                return TextForegroundStyle.a(this.style);
        }
    }
}
