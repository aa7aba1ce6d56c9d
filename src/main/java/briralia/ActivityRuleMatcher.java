/*
 * Tests one ActivityRule against a candidate passed to test. With kind 0 the candidate is treated
 * as an Activity and passed with the rule to EmbeddingAdapter.d; with any other kind it is treated
 * as an Intent and passed to EmbeddingAdapter.b.
 */
package briralia;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.ActivityRule;
import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.reflection.Predicate2;

public final class ActivityRuleMatcher implements Predicate2 {
    public final int kind;
    public final ActivityRule rule;

    public ActivityRuleMatcher(ActivityRule activityRule, int i) {
        this.kind = i;
        this.rule = activityRule;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // A candidate whose type does not fit the chosen kind fails here with
                // ClassCastException.
                return EmbeddingAdapter.d(this.rule, (Activity) obj);
            default:
                return EmbeddingAdapter.b(this.rule, (Intent) obj);
        }
    }
}
