/*
 * Applies search bar semantics to a SemanticsPropertyReceiver from a captured text, hint and
 * enabled flag, dispatching by kind to one of two SearchBarDefaults helpers.
 */
package briralia;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SearchBarSemanticsFunction implements Function1 {
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final String hint;

    /**
     * The constructor takes kind second, but invoke forwards text, enabled, hint and then the
     * receiver.
     */
    public SearchBarSemanticsFunction(String text, int kind, String hint, boolean enabled) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Kind 0 calls s, and any other value calls n.
        switch (this.kind) {
            case 0:
                return SearchBarDefaults.s(this.text, this.enabled, this.hint, (SemanticsPropertyReceiver) receiver);
            default:
                return SearchBarDefaults.n(this.text, this.enabled, this.hint, (SemanticsPropertyReceiver) receiver);
        }
    }
}
