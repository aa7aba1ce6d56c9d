/*
 * Holds the dependencies for building color attributes, plus a fixed palette of ARGB color ints.
 */
package briralia

import javax.inject.Provider

class ColorAttributeFactory(
    val inflater: LockItemViewInflater,
    val getRecentColor: RecentColorRepositoryHolder,
    val addRecentColor: RecentColorRepositoryHolder,
    private val colorAttributeResources: NotifierRepository,
    val clientRequesterHolder: Provider<Any>,
    val updateItem: ItemCacheUpdater
) : TagProvider {
    private val presetColors: List<Int> = listOf(
        -159158, -134058, -2754912, -6956693, -11672065,
        -174489, -2861848, -6974762, -10724615, -11892483
    )
    /**
     * allColors has 13 entries in a fixed order: two -1 values, the ten presets, then 301989887
     * last.
     */
    val allColors: List<Int> = listOf(-1, -1) + presetColors + listOf(301989887)

    override val tag: String get() = "ColorAttributeFactory"
}
