/*
 * Predicate over WindowMetrics that asks an EmbeddingAdapter helper whether the captured split
 * rule matches in the given context. Both the helper and the rule subtype are chosen by kind.
 */
package briralia;

import android.content.Context;
import android.view.WindowMetrics;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.embedding.SplitPinRule;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.embedding.SplitRule;
import androidx.window.reflection.Predicate2;

public final class SplitRuleMatcher implements Predicate2 {
    public final int kind; // 0 = PinRule, 1 = PlaceholderRule, 2 = SplitPairRule
    public final SplitRule rule;
    public final Context context;

    public SplitRuleMatcher(SplitRule rule, Context context, int kind) {
        this.kind = kind;
        this.rule = rule;
        this.context = context;
    }

    @Override
    public final boolean test(Object obj) {
        boolean matches;
        switch (this.kind) {
            case 0:
                matches = EmbeddingAdapter.j
                        ((SplitPinRule) this.rule, this.context, (WindowMetrics) obj);
                break;
            case 1:
                matches = EmbeddingAdapter.c
                        ((SplitPlaceholderRule) this.rule, this.context, (WindowMetrics) obj);
                break;
            // Any kind other than 0 or 1 treats the rule as a SplitPairRule. The rule passed in
            // must fit the kind, or the cast fails at test time rather than at construction.
            default:
                matches = EmbeddingAdapter.g
                        ((SplitPairRule) this.rule, this.context, (WindowMetrics) obj);
                break;
        }
        return matches;
    }
}
