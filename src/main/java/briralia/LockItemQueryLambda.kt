/*
 * Runs one of two ContentDao queries, chosen by the query number given at construction.
 */
package briralia

import kotlinx.coroutines.CoroutineScope

/** The item DAO's query that LoadLockItemsLambda runs on the IO dispatcher: 0 the item rows, 1 their ids. */
class LockItemQueryLambda(private val dao: Any?, private val query: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (query) {
        // Any query number other than 0 runs queryItemID. The dao is cast on each call, so a wrong
        // type fails only when invoked.
        0 -> (dao as ContentDao).getItems()
        else -> (dao as ContentDao).queryItemID()
    }
}
