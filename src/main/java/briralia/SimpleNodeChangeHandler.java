/*
 * One-argument function that feeds a changed value into a static TextStringSimpleNode helper
 * chosen by kind. It casts the value to that helper's type and returns the helper's boolean,
 * boxed.
 */
package briralia;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SimpleNodeChangeHandler implements Function1 {
    public final int kind; // 0 = e() with a List, 1 = d() with an AnnotatedString, other = a() with a Boolean
    public final TextStringSimpleNode node;

    public SimpleNodeChangeHandler(TextStringSimpleNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object value) {
        boolean result;
        switch (this.kind) {
            case 0:
                result = TextStringSimpleNode.e(this.node, (List) value);
                break;
            case 1:
                result = TextStringSimpleNode.d(this.node, (AnnotatedString) value);
                break;
            // Every kind other than 0 or 1 unboxes a Boolean, so a null value throws
            // NullPointerException and a non-Boolean throws ClassCastException.
            default:
                result = TextStringSimpleNode.a(this.node, ((Boolean) value).booleanValue());
                break;
        }
        return result;
    }
}
