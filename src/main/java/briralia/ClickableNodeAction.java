package briralia;

import androidx.compose.foundation.AbstractClickableNode;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback bound to one AbstractClickableNode. invoke returns the result of
 * AbstractClickableNode.a for kind 0 and of AbstractClickableNode.b for any other kind.
 */
public final class ClickableNodeAction implements Function0 {
    /**
     * Fixed at construction; any value other than 0 takes the second branch.
     */
    public final int kind;
    public final AbstractClickableNode node;

    public ClickableNodeAction(AbstractClickableNode abstractClickableNode, int i) {
        this.kind = i;
        this.node = abstractClickableNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AbstractClickableNode.a(this.node);
            default:
                return AbstractClickableNode.b(this.node);
        }
    }
}
