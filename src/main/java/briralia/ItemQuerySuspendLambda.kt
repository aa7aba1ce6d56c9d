/*
 * Runs one of two remote queries against the lock item DAO, chosen by kind, and returns an empty
 * list instead of null.
 */
package briralia

import kotlinx.coroutines.CoroutineScope

class ItemQuerySuspendLambda(private val kind: Int, private val repository: LockItemRemoteDao) :
    suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                // Kind 0 asks the provider for "items" and passes every returned item through the
                // DAO's item policy before returning.
                BriraLiaUtils.logInfoFor(repository, "getAllItems")
                val callProvider =
                    repository.callProvider(IdListRequestType.Get, "items", null)

                val itemsList = BriraLiaUtils.getItemsList(callProvider)

                return itemsList?.map { item ->
                    LockItemRemoteDao.applyItemPolicy(
                        repository,
                        item
                    )
                } ?: emptyList<Any>()
            }

            else -> {
                // Any other kind asks for "ids"; a null provider result or an unreadable id list
                // both fall back to an empty list.
                BriraLiaUtils.logInfoFor(repository, "getIdList")
                val callProvider = repository.callProvider(IdListRequestType.Get, "ids", null)

                if (callProvider != null) {
                    val idsList = BriraLiaUtils.getIdsList(callProvider)
                    if (idsList != null) return idsList
                }

                return emptyList<Any>()
            }
        }
    }
}
