/*
 * The exhaustive when means any new request type must be given a provider method name before it
 * compiles.
 */
package briralia

/**
 * The kinds of request LockItemRemoteDao sends to the internal data provider; methodName() is the
 * provider call method that serves each (BriraLiaInternalDataProvider.call).
 */
enum class IdListRequestType {
    Get,
    Put,
    Delete;

    fun methodName(): String = when (this) {
        Get -> "fetch"
        Put -> "upsert"
        Delete -> "delete"
    }
}
