/*
 * Coroutine scope whose context consists only of the main dispatcher, so coroutines launched from
 * it run on the main thread.
 */
package briralia;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainCoroutineScope implements CoroutineScope {
    /**
     * Dispatchers.getMain() is read once, when the instance is constructed.
     */
    public final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.dispatcher;
    }
}
