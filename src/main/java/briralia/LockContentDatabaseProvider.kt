/*
 * Supplies lock content storage objects, chosen by kind. Kind 0 builds the database once and
 * caches it in the static field on the provider class. Kind 1 returns the executor preference DAO
 * and any other kind returns the lock item DAO, both taken from the provider's lazy database.
 */
package briralia

import com.samsung.systemui.briralia.data.component.provider.BriraLiaInternalDataProvider
import com.samsung.systemui.briralia.data.db.LockContentDatabase

public class LockContentDatabaseProvider(
    public val provider: BriraLiaInternalDataProvider,
    public val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        if (kind == 0) {
            var database = BriraLiaInternalDataProvider.database
            // Throws if the provider has no context, even when a database is already cached.
            val context = provider.context!!
            // The database is built only while the static field is null, using the application
            // context rather than the provider's own context.
            if (BriraLiaInternalDataProvider.database == null) {
                val applicationContext = context.getApplicationContext()
                BriraLiaInternalDataProvider.database = LockContentDatabaseBuilder.create(applicationContext)
            }
            return BriraLiaInternalDataProvider.database!!
        } else if (kind == 1) {
            var database2 = BriraLiaInternalDataProvider.database
            val lazyValue = provider.lazyDatabase.value as LockContentDatabase
            return lazyValue.executorPreferenceDao()
        } else {
            val database3 = BriraLiaInternalDataProvider.database
            return (provider.lazyDatabase.value as LockContentDatabase).lockItemDao()
        }
    }
}
