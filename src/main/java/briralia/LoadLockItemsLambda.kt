/*
 * Loads lock items on the IO dispatcher through LockItemQueryLambda, built from the repository's
 * data source. Variant 0 runs query mode 1 and returns its result unchanged. Every other variant
 * runs mode 0, expects an iterable of LockItemEntity and converts each entity with the
 * repository's LockScreenDataCodec.
 */
package briralia

import com.samsung.systemui.briralia.data.entity.LockItemEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadLockItemsLambda(
    private val repository: ItemIdSnapshot,
    private val variant: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (variant) {
        0 -> {
            withContext(Dispatchers.IO, LockItemQueryLambda(repository.dataSourceProvider.get(), 1))
        }
        else -> {
            (withContext(Dispatchers.IO, LockItemQueryLambda(repository.dataSourceProvider.get(), 0)) as Iterable<LockItemEntity>).map {
                (repository.converterProvider.get() as LockScreenDataCodec).toLockScreenItem(it)
            }
        }
    }
}
