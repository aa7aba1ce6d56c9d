/*
 * Tests an Activity or an Intent against one SplitPlaceholderRule by handing both to
 * EmbeddingAdapter, with the variant choosing which input type is expected.
 */
package briralia;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.reflection.Predicate2;

public final class PlaceholderRulePredicate implements Predicate2 {
    public final int variant;
    public final SplitPlaceholderRule rule;

    public PlaceholderRulePredicate(SplitPlaceholderRule rule, int i) {
        this.variant = i;
        this.rule = rule;
    }

    @Override // androidx.window.reflection.Predicate2
    public final boolean test(Object obj) {
        // Variant 0 casts to Activity and calls a; any other variant casts to Intent and calls h,
        // so an argument of the wrong type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return EmbeddingAdapter.a(this.rule, (Activity) obj);
            default:
                return EmbeddingAdapter.h(this.rule, (Intent) obj);
        }
    }
}
