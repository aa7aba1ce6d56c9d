/*
 * Zero-argument function that reports a boolean about a text field scroller position. The value
 * comes from the static helper b() for kind 0 or a() otherwise, and is boxed for the Function0
 * interface.
 */
package briralia;

import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

import kotlin.jvm.functions.Function0;

public final class TextFieldScrollCheck implements Function0 {
    public final int kind; // 0 = b(), 1 = a()
    public final TextFieldScrollerPosition scrollerPosition;

    public TextFieldScrollCheck(TextFieldScrollerPosition scrollerPosition, int kind) {
        this.kind = kind;
        this.scrollerPosition = scrollerPosition;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.b(this.scrollerPosition));
            // Any nonzero kind uses a(), including values other than 1.
            default:
                return Boolean.valueOf(TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.a(this.scrollerPosition));
        }
    }
}
