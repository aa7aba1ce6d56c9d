/*
 * Forwards one argument, with the stored node, to one of three static TextAnnotatedStringNode
 * functions and boxes the boolean each returns.
 */
package briralia;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextNodeLambda implements Function1 {
    public final TextAnnotatedStringNode node;
    /**
     * 0 expects a List for a, 1 an AnnotatedString for d, and any other value a Boolean for e.
     */
    public final int kind;

    public TextNodeLambda(TextAnnotatedStringNode textAnnotatedStringNode, int kind) {
        this.kind = kind;
        this.node = textAnnotatedStringNode;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(TextAnnotatedStringNode.a(this.node, (List) arg));
            case 1:
                return Boolean.valueOf(TextAnnotatedStringNode.d(this.node, (AnnotatedString) arg));
            default:
                // A null argument here fails when it is unboxed.
                return Boolean.valueOf(TextAnnotatedStringNode.e(this.node, ((Boolean) arg).booleanValue()));
        }
    }
}
