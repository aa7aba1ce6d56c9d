/*
 * A zero-argument function that holds a TextFieldDecoratorModifierNode and an int index. On invoke
 * it passes both to one of two static helpers on that node class: kind 0 picks one, and any other
 * kind picks the other. It returns that helper's result.
 */
package briralia;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.jvm.functions.Function0;

public final class TextFieldInvoker implements Function0 {
    public final int index;
    public final TextFieldDecoratorModifierNode node;
    public final int kind;

    @Override
    public final Object invoke() {
        int currentIndex = index;
        TextFieldDecoratorModifierNode node = this.node;
        switch (kind) {
            case 0:
                return TextFieldDecoratorModifierNode.q(node, currentIndex);
            default:
                return TextFieldDecoratorModifierNode.y(node, currentIndex);
        }
    }

    public TextFieldInvoker(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i, int kind) {
        this.kind = kind;
        this.node = textFieldDecoratorModifierNode;
        this.index = i;
    }
}
