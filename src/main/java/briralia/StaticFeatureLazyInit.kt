/*
 * Computes one lazy value of the repository by kind. Kind 2 reads the dao's default Version, takes
 * its number as a Long and compares it, so 80499 gives false and 80500 gives true; other kinds
 * throw.
 */
package briralia

import com.samsung.systemui.briralia.data.entity.Version

/**
 * The lazy values of the version repository (StaticFeatureRepository), by index: 2 is true from
 * One UI 8.5 (version value 80500) on, the version the feature dao's serializer registry also
 * starts from. The other indices are read by no file.
 */
class StaticFeatureLazyInit(val repository: StaticFeatureRepository, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> ((repository.staticFeatureDao.get().defaultLazy.value as Version<*>).value as Number).toLong() >= 80500L
        else -> throw IllegalStateException("Unknown kind: $kind")
    }
}
