/*
 * No-argument task that pairs a search bar state with a coroutine scope. When invoked, it hands
 * both to one of four helpers chosen by the variant.
 */
package briralia;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SearchBarTask implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final SearchBarState state;

    /**
     * Always selects variant 0, the SearchBarDefaults helper. Its parameters run state then scope,
     * the reverse of the other constructor.
     */
    public SearchBarTask(SearchBarState searchBarState, CoroutineScope coroutineScope) {
        this.variant = 0;
        this.state = searchBarState;
        this.scope = coroutineScope;
    }

    /**
     * Only this constructor can pick variants 1 to 3.
     */
    public SearchBarTask(CoroutineScope coroutineScope, SearchBarState searchBarState, int variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.state = searchBarState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 1 and 2 call SearchBarKt.k and U. Any value other than 0, 1 or 2 falls through
        // to m0, and each helper takes the state first, then the scope.
        switch (this.variant) {
            case 0:
                return SearchBarDefaults.A(this.state, this.scope);
            case 1:
                CoroutineScope coroutineScope = this.scope;
                return SearchBarKt.k(this.state, coroutineScope);
            case 2:
                CoroutineScope coroutineScope2 = this.scope;
                return SearchBarKt.U(this.state, coroutineScope2);
            default:
                CoroutineScope coroutineScope3 = this.scope;
                return SearchBarKt.m0(this.state, coroutineScope3);
        }
    }
}
